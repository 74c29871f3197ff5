/*
 * Takes the status bar height from a platform dimension resource and detects a notch by comparing
 * a system property with a fixed value; all of these names are decoded at runtime. If the resource
 * is missing or zero, the inherited insets are returned instead of the rotation-based ones.
 */
package app.display.cutout

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import app.crypto.StringCodec
import com.oo.nativeutil.NativeStringLoader

class ResourceInsetsStrategy : InsetsProvider() {

    override fun getStatusBarInsets(context: Context): Rect {
        val resources = context.resources
        val id = resources.getIdentifier(
            StringCodec.decodeBase64(byteArrayOf(), 68),
            NativeStringLoader.decode(byteArrayOf(), 68),
            StringCodec.decodeBase64(byteArrayOf(), 7)
        )
        // getIdentifier returns 0 when no resource matches, so the height becomes 0 and the code
        // falls back to super.
        val statusBarHeight = if (id > 0) resources.getDimensionPixelSize(id) else 0

        return if (statusBarHeight == 0) {
            super.getStatusBarInsets(context)
        } else {
            getRotationInsets(context, statusBarHeight)
        }
    }

    override fun hasNotch(context: Context): Boolean {
        return getSystemProperty(
            StringCodec.decodeBase64(byteArrayOf(), 227),
            StringCodec.decodeBase64(byteArrayOf(), 53)
        ) == NativeStringLoader.decode(byteArrayOf(), 213)
    }

    /**
     * This runs when the object is constructed, so the decode happens once per instance even if
     * getSystemProperty is never called.
     */
    private val helperClassName: String = NativeStringLoader.decode(byteArrayOf(), 76)


    /**
     * Reads a system property through reflection, returning [def] on any failure.
     */
    @SuppressLint("PrivateApi")
    fun getSystemProperty(propName: String, def: String) =
        try {
            val c = Class.forName(helperClassName)
            val get = c.getMethod(
                NativeStringLoader.decode(byteArrayOf(), 190),
                String::class.java,
                String::class.java
            )
            get.invoke(c, propName, def) as String
        } catch (e: Exception) {
            e.printStackTrace()
            def
        } catch (e: Throwable){
            def
        }
}
