/*
 * Bundles shared helpers for the app. NavHelper keeps a process-wide key-value store read and
 * written through put2 and get3. navigate resolves a route through Router and casts the result.
 * joinPaths concatenates path segments, trimming a decoded trailing suffix. The object also holds
 * a block of constants decoded once at initialisation for other code to read.
 */
package app.databinding9

import app.crypto.decodeBase64
import app.router.Router
import com.oo.nativeutil.NativeStringLoader

object NavHelper {
    /**
     * Created on first access and kept for the life of the process; no method in this object
     * removes entries.
     */
    val store by lazy { mutableMapOf<String, Any>() }

    /**
     * Overwrites any value already stored under key.
     */
    fun put2(key: String, value: Any) {
        store[key] = value
    }

    /**
     * T is erased, so as? checks nothing: it gives null only when navigation returns null, and a
     * wrong type surfaces as ClassCastException where the caller uses the result.
     */
    fun <T> navigate(path: String): T? =
        Router.getRouter().build(path).navigation() as? T

    /**
     * Values are non-null, so null means the key is absent; as with navigate, a type mismatch is
     * not caught here but at the caller's use of the result.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get3(key: String): T? = store[key] as? T


    /**
     * 拼接可变数量的路径参数.
     *
     * 该方法接受一个或多个字符串参数，将它们拼接成一个路径字符串.
     * 拼接过程中，以指定后缀结尾且长度大于1的路径会去掉最后一个字符，空路径会被跳过.
     *
     * @param paths 可变数量的路径参数，这些路径将被拼接在一起.
     * @return 拼接后的路径字符串.
     */
    fun joinPaths(vararg paths: String?): String {
        // 如果没有传递任何路径参数，则直接返回空字符串.
        if (paths.isEmpty()) return ""

        // 初始化一个StringBuilder对象，用于构建最终的路径字符串.
        val sb = StringBuilder()
        // 遍历每个路径参数.
        paths.forEach { path ->
            // 如果当前路径不为空，则进行拼接操作.
            if (!path.isNullOrEmpty()) {
                // 检查当前路径是否以指定后缀结尾，如果是且总长大于1，则除去最后一个字符后添加到StringBuilder中.
                if (path.endsWith(decodeBase64(byteArrayOf(), 124)) && path.length > 1) {
                    // No separator is inserted between segments. A segment ending in the suffix
                    // loses exactly one character unless it is one character long, and nulls and
                    // empties are skipped, so ("a", null, "", "b") gives "ab".
                    sb.append(path.subSequence(0, path.length - 1))
                } else {
                    // 否则直接将整个路径添加到StringBuilder中.
                    sb.append(path)
                }
            }
        }
        // 将StringBuilder中的内容转换为字符串，得到最终的路径.
        return sb.toString()
    }

    @JvmField val encodedText01 = NativeStringLoader.decodeString(byteArrayOf(), 9)
    @JvmField val encodedText02 = NativeStringLoader.decodeString(byteArrayOf(), 149)
    /**
     * Same decoder call and argument as the type that FileOpener.show sets on its intent.
     */
    @JvmField val encodedText03 = decodeBase64(byteArrayOf(), 230)
    @JvmField val encodedText04 = NativeStringLoader.decodeString(byteArrayOf(), 0)
    @JvmField val encodedText05 = decodeBase64(byteArrayOf(), 223)
    @JvmField val encodedText06 = NativeStringLoader.decodeString(byteArrayOf(), 130)
    @JvmField val encodedText07 = decodeBase64(byteArrayOf(), 241)
    @JvmField val encodedText08 = decodeBase64(byteArrayOf(), 178)
    @JvmField val encodedText09 = NativeStringLoader.decodeString(byteArrayOf(), 55)
    @JvmField val encodedText10 = decodeBase64(byteArrayOf(), 198)
    @JvmField val encodedText11 = decodeBase64(byteArrayOf(), 243)
    @JvmField val encodedText12 = decodeBase64(byteArrayOf(), 8)
    @JvmField val encodedText13 = NativeStringLoader.decodeString(byteArrayOf(), 1)
    @JvmField val encodedText14 = NativeStringLoader.decodeString(byteArrayOf(), 163)
    @JvmField val encodedText15 = decodeBase64(byteArrayOf(), 233)
    @JvmField val encodedText16 = NativeStringLoader.decodeString(byteArrayOf(), 96)
    @JvmField val encodedText17 = NativeStringLoader.decodeString(byteArrayOf(), 124)
    @JvmField val encodedText18 = NativeStringLoader.decodeString(byteArrayOf(), 90)
    @JvmField val encodedText19 = NativeStringLoader.decodeString(byteArrayOf(), 103)
    @JvmField val encodedText20 = decodeBase64(byteArrayOf(), 39)
    @JvmField val encodedText21 = NativeStringLoader.decodeString(byteArrayOf(), 15)
    @JvmField val encodedText22 = NativeStringLoader.decodeString(byteArrayOf(), 171)
    @JvmField val encodedText23 = decodeBase64(byteArrayOf(), 231)
    @JvmField val encodedText24 = decodeBase64(byteArrayOf(), 149)
    @JvmField val encodedText25 = NativeStringLoader.decodeString(byteArrayOf(), 186)
    @JvmField val encodedText26 = NativeStringLoader.decodeString(byteArrayOf(), 183)
    @JvmField val encodedText27 = NativeStringLoader.decodeString(byteArrayOf(), 114)
    @JvmField val encodedText28 = decodeBase64(byteArrayOf(), 237)
    @JvmField val encodedText29 = decodeBase64(byteArrayOf(), 177)
    @JvmField val encodedText30 = NativeStringLoader.decodeString(byteArrayOf(), 151)


}
