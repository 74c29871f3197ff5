package app.support.codec.strings.resources

/** The hidden-string decoder under the name NativeResourceLoader. */
object NativeResourceLoader {

    @JvmStatic
    fun decodeBase64(arr: ByteArray, key: Int): String = app.crypto.decodeBase64(arr, key)
}
