/*
 * Builds signed request strings from key/value pairs. Each signing method sorts the caller's list
 * by key and joins its non-empty pairs. It then appends a decoded suffix and the config's app key,
 * and hashes the result with MD5 via Okio. It either returns the hex digest or adds it as a pair,
 * re-joins and returns Base64-URL text. The signing methods change the caller's list in place, and
 * commonParams and extraParams build parameter lists from AppSdk config.
 */
package app.request.sign

import app.databinding.layout2.AppSdk
import app.crypto.StringCipher
import com.oo.nativeutil.NativeStringLoader
import okio.ByteString.Companion.encodeUtf8

/**
 * 请求参数签名工具。
 *
 * 签名流程：
 * 1. 按 key 字典序排列参数，过滤掉 key 或 value 为空的项，拼成 key=value 字符串，末尾拼 salt+appKey，对全串做 MD5
 * 2. 将 md5 值作为签名参数加入列表
 * 3. 将所有参数再次拼接为 key=value 字符串后做 Base64-URL 编码
 */
object RequestSigner {

    /** 按 key 字典序比较，处理 null 元素 */
    private val keyComparator = Comparator<Pair<String, String>?> { a, b ->
        when {
            // Null elements sort after every non-null pair, and two nulls compare equal.
            a == null && b == null -> 0
            a == null -> 1
            b == null -> -1
            else -> a.first.compareTo(b.first)
        }
    }

    /**
     * A pair is dropped when its key or its value is empty, so an empty config field adds nothing
     * to either the hashed string or the encoded output.
     */
    private fun joinPairs(pairs: List<Pair<String, String>>): String =
        pairs.asSequence()
            .filter { it.first.isNotEmpty() && it.second.isNotEmpty() }
            .joinToString(NativeStringLoader.decode(byteArrayOf(), 96)) { "${it.first}=${it.second}" }

    /** 返回公共签名参数列表 */
    fun commonParams(): List<Pair<String, String>> {
        // Config is read on every call, and the timestamp pair makes each returned list differ
        // from the last.
        val config = AppSdk.getConfig()
        return arrayListOf(
            NativeStringLoader.decode(byteArrayOf(), 164) to config.getSessionId(),
            NativeStringLoader.decode(byteArrayOf(), 127) to config.getBuildType(),
            NativeStringLoader.decode(byteArrayOf(), 150) to config.getAppId(),
            StringCipher.decode(byteArrayOf(), 76) to config.token,
            StringCipher.decode(byteArrayOf(), 5) to StringCipher.decode(byteArrayOf(), 69),
            NativeStringLoader.decode(byteArrayOf(), 187) to System.currentTimeMillis().toString(),
            StringCipher.decode(byteArrayOf(), 213) to config.getChannel(),
            NativeStringLoader.decode(byteArrayOf(), 79) to config.getDeviceId(),
            StringCipher.decode(byteArrayOf(), 217) to config.getOaid(),
            NativeStringLoader.decode(byteArrayOf(), 39) to config.getUserId(),
            StringCipher.decode(byteArrayOf(), 168) to config.clientTag
        )
    }

    /** 按 key 字典序排列，拼接后 MD5，返回小写十六进制摘要 */
    fun signMd5(query: MutableList<Pair<String, String>>): String {
        // Sorting mutates the caller's list. String.compareTo is case-sensitive, so "Z" sorts
        // before "a".
        query.sortWith(keyComparator)
        val config = AppSdk.getConfig()
        val raw = joinPairs(query) + StringCipher.decode(byteArrayOf(), 1) + config.getAppKey()
        // An MD5 digest in hex is always 32 lowercase characters.
        return raw.encodeUtf8().md5().hex()
    }

    /** 计算签名并附加到参数列表后，将全部参数拼接为 key=value 串再 Base64-URL 编码 */
    fun signAndEncode(query: MutableList<Pair<String, String>>): String {
        query.sortWith(keyComparator)
        val config = AppSdk.getConfig()
        val raw = joinPairs(query) + StringCipher.decode(byteArrayOf(), 107) + config.getAppKey()
        val sign = raw.encodeUtf8().md5().hex()
        // The sign pair is added after sorting and hashing, so it ends up last and is not part of
        // its own digest.
        query.add(NativeStringLoader.decode(byteArrayOf(), 5) to sign)
        // The final string, sign pair included, is UTF-8 encoded, then Base64-encoded with the
        // URL-safe alphabet.
        return joinPairs(query).encodeUtf8().base64Url()
    }

    /** 返回另一组基础参数列表 */
    fun extraParams(): List<Pair<String, String>> {
        // Like commonParams, this builds a fresh list from the current config on every call.
        val config = AppSdk.getConfig()
        return arrayListOf(
            StringCipher.decode(byteArrayOf(), 249) to config.getAppId(),
            NativeStringLoader.decode(byteArrayOf(), 214) to config.token,
            StringCipher.decode(byteArrayOf(), 237) to StringCipher.decode(byteArrayOf(), 189),
            NativeStringLoader.decode(byteArrayOf(), 129) to config.getChannel()
        )
    }

    /** 带额外标志位的签名 (appendFlag 决定附加参数的取值) */
    fun signWithFlag(appendFlag: Boolean, query: MutableList<Pair<String, String>>): String {
        query.sortWith(keyComparator)
        val config = AppSdk.getConfig()
        val raw = joinPairs(query) + StringCipher.decode(byteArrayOf(), 254) + config.getAppKey()
        val sign = raw.encodeUtf8().md5().hex()
        query.add(NativeStringLoader.decode(byteArrayOf(), 183) to sign)
        // appendFlag only selects which of two decoded values is used.
        val extra = if (appendFlag) StringCipher.decode(byteArrayOf(), 111) else StringCipher.decode(byteArrayOf(), 247)
        // The flag pair is added after the digest, so it is not covered by the MD5.
        query.add(NativeStringLoader.decode(byteArrayOf(), 76) to extra)
        return joinPairs(query).encodeUtf8().base64Url()
    }
}
