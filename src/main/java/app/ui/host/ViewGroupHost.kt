/*
 * Adapts a given ViewGroup to AdView with no activity. parent is the group itself, matches tests
 * equality with the last value passed to setValue, and close does nothing.
 */
package app.ui.host

import android.app.Activity
import android.view.ViewGroup
import app.sdk.core.ads.manager.view.AdView
import com.oo.nativeutil.NativeStringLoader

class ViewGroupHost(override val parent: ViewGroup) : AdView {
    private var value: Any? = null
    override fun setValue(value: Any) {
        this.value = value
    }

    /**
     * Before any setValue the stored value is null, so matches returns false for every argument,
     * because o cannot be null.
     */
    override fun matches(o: Any): Boolean = value == o

    override val activity: Activity? get() = null

    override fun close() {}

    // ---------------------------------------------------------------------
    // String decoding
    // ---------------------------------------------------------------------
    companion object {
        @JvmField
        val tag = NativeStringLoader.decodeString(
            byteArrayOf(
                
            ),
            60
        )
    }
}
