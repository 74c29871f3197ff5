package app.util.crypto.codec.base64

/** The hidden-string decoder under the name Base64Decoder. */
object Base64Decoder {

    @JvmStatic
    fun decodeBase64(arr: ByteArray, key: Int): String = app.crypto.decodeBase64(arr, key)
}
