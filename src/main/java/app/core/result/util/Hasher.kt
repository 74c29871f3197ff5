/*
 * Hashes strings with MessageDigest and renders the digest as lowercase hex. The three hash
 * methods differ only in the algorithm name they decode and pass in; each encodes the input as
 * UTF-8 first. Any failure, such as an unknown algorithm, is printed and turns into an empty
 * string, which callers cannot tell apart from a real result.
 */
package app.core.result.util

import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader
import java.security.MessageDigest

object Hasher {
    fun hashString1(input: String): String {
        return try {
            val digest = MessageDigest.getInstance(NativeStringLoader.decodeString(byteArrayOf(), 1))
            val bytes = digest.digest(input.toByteArray(Charsets.UTF_8))
            toHex(bytes)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun hashString2(input: String): String {
        return try {
            val digest = MessageDigest.getInstance(decodeBase64(byteArrayOf(), 83))
            val bytes = digest.digest(input.toByteArray(Charsets.UTF_8))
            toHex(bytes)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun hashString3(input: String): String {
        return try {
            val digest = MessageDigest.getInstance(decodeBase64(byteArrayOf(), 227))
            val bytes = digest.digest(input.toByteArray(Charsets.UTF_8))
            toHex(bytes)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun toHex(hash: ByteArray): String {
        val hexString = StringBuilder()
        for (b in hash) {
            // Masking with 0xff maps a negative byte to 0..255, so byte -1 gives "ff" rather than
            // eight f's, and byte 10 gives the single digit "a".
            val hex = Integer.toHexString(0xff and b.toInt())
            // One-digit values get a decoded prefix appended before them.
            if (hex.length < 2) hexString.append(decodeBase64(byteArrayOf(), 88))
            hexString.append(hex)
        }
        return hexString.toString()
    }
}
