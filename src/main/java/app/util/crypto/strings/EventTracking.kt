package app.util.crypto.strings

/** The hidden-string decoder under the name EventTracking. */
object EventTracking {

    @JvmStatic
    fun decodeBase64(arr: ByteArray, key: Int): String = app.crypto.decodeBase64(arr, key)
}
