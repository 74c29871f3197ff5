/*
 * Mixes two kinds of helpers: decode(arr, key) and decodeBase64 forward to the package's decoders,
 * while the String methods convert between UTF-8 text and Base64.
 */
package app.crypto

import android.net.Uri
import android.util.Base64
import com.oo.nativeutil.NativeStringLoader

/** The hidden-string decoder under the name StringCodec, and the Base64 text codec of reports. */
object StringCodec {

    @JvmStatic
    fun decode(arr: ByteArray, key: Int): String = NativeStringLoader.decodeString(arr, key)

    @JvmStatic
    fun decodeBase64(arr: ByteArray, key: Int): String = app.crypto.decodeBase64(arr, key)

    @JvmStatic
    fun decode(text: String): String = String(Base64.decode(text, Base64.DEFAULT), Charsets.UTF_8)

    /**
     * NO_WRAP keeps the output on one line.
     */
    @JvmStatic
    fun encode(text: String): String = Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    @JvmStatic
    fun parseChannel(base64Channel: String): String = decode(base64Channel)

    /**
     * A null id becomes an empty string before Uri.encode escapes it for a URI.
     */
    @JvmStatic
    fun normalizeId(id: String?): String = Uri.encode(id.orEmpty())
}
