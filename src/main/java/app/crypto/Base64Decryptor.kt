package app.crypto

/** [decodeBase64] under the class name that its Java callers give it. */
object Base64Decryptor {

    @JvmStatic
    fun decodeBase64(arr: ByteArray, key: Int): String = app.crypto.decodeBase64(arr, key)

    @JvmStatic
    fun decrypt(arr: ByteArray, key: Int): String = app.crypto.decodeBase64(arr, key)
}
