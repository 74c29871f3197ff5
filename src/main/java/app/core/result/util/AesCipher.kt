/*
 * Turns text or bytes into Base64 ciphertext and back with a javax.crypto Cipher, using a caller
 * key and an IV taken from the bytes of a caller parameter string. encrypt encodes the text with
 * CHARSET before calling encryptBytes, and decrypt decodes the Base64 before calling decryptBytes.
 * Both byte methods build their key through makeKey, which pads short keys with padToLength.
 * Cipher errors are caught and printed, so callers get an empty string instead of an exception.
 */
package app.core.result.util

import android.util.Base64
import app.util.text.builder.StringBuilderUtil
import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesCipher {
    private val CHARSET: Charset = Charset.forName(NativeStringLoader.load(byteArrayOf(), 231))

    /**
     * Target key length in characters, not bytes; CHARSET decides how many bytes the padded key
     * becomes.
     */
    private const val KEY_LENGTH = 16

    @JvmField
    val ENCODED_SEPARATOR = NativeStringLoader.load(byteArrayOf(), 79)

    private val TRANSFORM = decodeBase64(byteArrayOf(), 6)

    private val ALGORITHM = NativeStringLoader.load(byteArrayOf(), 72)

    private val DEFAULT_KEY = NativeStringLoader.load(byteArrayOf(), 191)

    private fun toBase64(bytes: ByteArray): String {
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    private fun fromBase64(s: String): ByteArray {
        return Base64.decode(s, Base64.NO_WRAP)
    }

    fun encrypt(s: String, key: String, parameter: String): String {
        val data: ByteArray = s.toByteArray(CHARSET)
        return encryptBytes(data, key, parameter)
    }

    // On failure nothing is encoded: the result is empty
    fun encryptBytes(s: ByteArray, key: String, parameter: String): String {
        var result = ByteArray(0)
        try {
            val secretKeySpec = makeKey(key)
            val aesCipher = Cipher.getInstance(NativeStringLoader.load(byteArrayOf(), 20))
            // The IV is the parameter's raw bytes with no padding, unlike the key.
            val ivParameterSpec = IvParameterSpec(parameter.toByteArray(CHARSET))
            aesCipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec)
            result = aesCipher.doFinal(s)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val encrypted = toBase64(result)
        return encrypted
    }

    fun decrypt(s: String, key: String, parameter: String): String {
        // Base64 decoding runs outside the try block in decryptBytes, so malformed Base64 throws
        // to the caller instead of giving an empty result.
        return decryptBytes(fromBase64(s), key, parameter)
    }

    // On failure nothing is decoded: the result is empty
    fun decryptBytes(s: ByteArray, key: String, parameter: String): String {
        var result = ByteArray(0)
        try {
            val secretKeySpec = makeKey(key)
            val aesCipher = Cipher.getInstance(decodeBase64(byteArrayOf(), 101))
            val ivParameterSpec = IvParameterSpec(parameter.toByteArray(CHARSET))
            aesCipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec)
            result = aesCipher.doFinal(s)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val decrypted = String(result, CHARSET)
        return decrypted
    }

    // Short keys are padded up to KEY_LENGTH characters
    private fun makeKey(keyString: String): SecretKeySpec {
        // Keys of 16 or more characters pass through unchanged.
        val keyPadded = padToLength(keyString, KEY_LENGTH, NativeStringLoader.load(byteArrayOf(), 226))
        val keyBytes = keyPadded.toByteArray(CHARSET)
        return SecretKeySpec(keyBytes, decodeBase64(byteArrayOf(), 25))
    }

    /**
     * Appends pad once per missing character, so "abc" with length 16 gets 13 copies; a pad longer
     * than one character overshoots the length.
     */
    private fun padToLength(s: String, length: Int, pad: String): String {
        var result = s
        val len = s.length
        if (len < length) {
            val sBuilder = StringBuilderUtil.builderOf(s)
            val n = length - len
            // Always true inside the outer check; it keeps the do-while from appending once when
            // nothing is missing.
            if (n > 0) {
                var i = 0
                do {
                    i = i + 1
                    sBuilder.append(pad)
                } while (i < n)
            }
            val joined = sBuilder.toString()
            result = joined
        }
        return result
    }

}
