/*
 * Holds one ad entry to display: fixed constructor data plus mutable UI state set later, such as a
 * click listener, position and renderer. Equality and hashing cover only the constructor data, so
 * changing the mutable fields never alters how an item compares or hashes. Extra values go in a
 * map created on the first putExtra call.
 */
package app.ad.model

import android.graphics.Bitmap
import android.view.View
import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader

data class ViewItem(
    val type: Int,
    val name: String,
    val subtitle: String,
    val view: View,
    val padding: Int,
    val tags: List<String>?,
    val url: String,
    val caption: String,
    val icon: Bitmap?
) {
    /**
     * The TYPE_ constants are the values meant for type, but nothing here checks type against
     * them.
     */
    companion object {
        const val TYPE_INTERSTITIAL = 1
        const val TYPE_BANNER = 2
        const val TYPE_NATIVE = 3
        const val TYPE_VIDEO = 4

        /**
         * Each key is computed once, when the companion object is first initialized.
         */
        @JvmField val STRING_KEY_1: String = decodeBase64(byteArrayOf(), 180)
        @JvmField val STRING_KEY_2: String = decodeBase64(byteArrayOf(), 169)
        @JvmField val STRING_KEY_3: String = decodeBase64(byteArrayOf(), 149)
        @JvmField val STRING_KEY_4: String = decodeBase64(byteArrayOf(), 27)
        @JvmField val STRING_KEY_5: String = NativeStringLoader.decode(byteArrayOf(), 62)
        @JvmField val STRING_KEY_6: String = decodeBase64(byteArrayOf(), 133)
        @JvmField val STRING_KEY_7: String = NativeStringLoader.decode(byteArrayOf(), 144)
        @JvmField val STRING_KEY_8: String = NativeStringLoader.decode(byteArrayOf(), 98)
        @JvmField val STRING_KEY_9: String = NativeStringLoader.decode(byteArrayOf(), 231)
    }

    var state: Int = 0
    var clickListener: android.view.View.OnClickListener? = null
    var position: Int = 0
    var viewFinder: app.livedata.AdRenderer<android.view.ViewGroup, List<android.view.View>>? = null

    // Optional extra data - lazy initialized
    private var extras: MutableMap<String, Any>? = null

    /**
     * The map is allocated only on the first put, and a repeated key replaces the earlier value.
     */
    fun putExtra(key: String, value: Any) {
        if (extras == null) extras = HashMap()
        extras!![key] = value
    }

    /**
     * Since putExtra accepts only non-null values, a null result here means nothing was stored
     * under the key.
     */
    fun getExtraValue(key: String): Any? = extras?.get(key)

    var extra: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewItem) return false

        return type == other.type &&
                name == other.name &&
                subtitle == other.subtitle &&
                view == other.view &&
                padding == other.padding &&
                tags == other.tags &&
                url == other.url &&
                caption == other.caption &&
                icon == other.icon
    }

    /**
     * Combines the same nine properties that equals compares, multiplying by 31 at each step. A
     * null tags or icon adds 0, and padding adds its own Int value.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + view.hashCode()
        result = 31 * result + padding
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + url.hashCode()
        result = 31 * result + caption.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }
}
