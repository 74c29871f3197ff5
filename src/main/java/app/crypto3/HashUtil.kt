/*
 * Hex-encodes message digests of a string's UTF-8 bytes using three MessageDigest algorithms whose
 * names are decoded at runtime. Each method returns an empty string when anything throws,
 * including an unknown algorithm name.
 */
package app.crypto3

import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader
import java.security.MessageDigest

object HashUtil {
    fun hashString(input: String): String {
        return try {
            val digest = MessageDigest.getInstance(decodeBase64(byteArrayOf(), 120))
            val bytes = digest.digest(input.toByteArray())
            bytes.toHex()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun hashStringSecond(input: String): String {
        return try {
            val digest = MessageDigest.getInstance(decodeBase64(byteArrayOf(), 137))
            val bytes = digest.digest(input.toByteArray())
            bytes.toHex()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun hashStringThird(input: String): String {
        return try {
            val digest = MessageDigest.getInstance(NativeStringLoader.decodeString(byteArrayOf(), 112))
            val bytes = digest.digest(input.toByteArray())
            bytes.toHex()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun ByteArray.toHex(): String {
        val sb = StringBuilder()
        for (b in this) {
            // Masking with 0xFF stops sign extension, so byte -1 becomes "ff" rather than
            // "ffffffff". Values below 0x10 give a single digit and get a decoded prefix appended
            // first, so short digits are padded.
            val hex = Integer.toHexString(b.toInt() and 0xFF)
            if (hex.length < 2) sb.append(NativeStringLoader.decodeString(byteArrayOf(), 45))
            sb.append(hex)
        }
        return sb.toString()
    }
}
