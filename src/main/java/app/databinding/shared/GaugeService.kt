/*
 * Registers a FeatureProvider through DRouter's @Service annotation, so the router can supply it
 * by that interface. Its id is decoded by NativeStringLoader, and url returns the shared
 * DEFAULT_KEY constant.
 */
package app.databinding.shared

import app.crypto.decodeBase64
import app.base.core.service.FeatureProvider
import com.didi.drouter.annotation.Service
import com.oo.nativeutil.NativeStringLoader

@Service(function = [FeatureProvider::class])
class GaugeService : FeatureProvider {
    override val id: Any get() = NativeStringLoader.decodeString(byteArrayOf(), 198)

    override fun url(): String = DEFAULT_KEY

    val hint: Any get() = ""

    val label: Any get() = ""

    val tag: Any get() = ""

    companion object {
        @JvmField
        val DEFAULT_KEY = decodeBase64(byteArrayOf(), 96)
    }
}
