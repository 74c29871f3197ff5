// Stand-in for the native string library (libnativeutil), which cannot be had here: it decodes
// nothing. A non-empty array is handed back as text; an empty one, as the first commit's nearly
// always are, reads as "#" and the key (decodeString(byteArrayOf(), 99) is "#99"), so hidden names
// stay distinct but mean nothing.
package com.oo.nativeutil

object NativeStringLoader {

    @JvmStatic
    fun decodeString(arr: ByteArray, key: Int): String =
        if (arr.isEmpty()) "#$key" else String(arr, Charsets.UTF_8)

    @JvmStatic
    fun decode(arr: ByteArray, key: Int): String = decodeString(arr, key)

    @JvmStatic
    fun load(arr: ByteArray, key: Int): String = decodeString(arr, key)

    @JvmStatic
    fun decrypt(arr: ByteArray, key: Int): String = decodeString(arr, key)

    @JvmStatic
    fun loadString(arr: ByteArray, key: Int): String = decodeString(arr, key)

    @JvmStatic
    fun getString(arr: ByteArray, key: Int): String = decodeString(arr, key)

    @JvmStatic
    fun nativeDecodeString(arr: ByteArray, key: Int): String = decodeString(arr, key)

    @JvmStatic
    fun decodeBase64(arr: ByteArray, key: Int): String = decodeString(arr, key)

    @JvmStatic
    fun byte2char(arr: ByteArray, key: Int): String = decodeString(arr, key)

    @JvmStatic
    fun app(arr: ByteArray, key: Int): String = decodeString(arr, key)
}
