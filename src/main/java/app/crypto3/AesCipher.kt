/*
 * Encrypts and decrypts data with a javax.crypto Cipher and passes ciphertext around as Base64
 * without line breaks. On every call, the key and IV strings are cut or padded to 16 characters,
 * then turned into bytes with CHARSET. encryptText and decryptText only convert between String and
 * bytes, then hand off to encrypt or decrypt. When the cipher fails, encrypt and decrypt print the
 * stack trace and return a fallback value instead of throwing.
 */
package app.crypto3

import android.util.Base64
import app.crypto.decodeBase64
import app.common.text.builder.asStringBuilder
import com.oo.nativeutil.NativeStringLoader
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesCipher {
    /**
     * Counts characters, not bytes, for both key and IV; the byte length after encoding depends on
     * CHARSET.
     */
    private const val BLOCK_SIZE = 16

    private val CHARSET: Charset = Charset.forName(NativeStringLoader.decodeString(byteArrayOf(), 208))
    @JvmField
    val PRESET_TEXT = NativeStringLoader.decodeString(byteArrayOf(), 250)
    private val RESERVED_TEXT = NativeStringLoader.decodeString(byteArrayOf(), 146)
    private val SPARE_TEXT = decodeBase64(byteArrayOf(), 89)
    private val EXTRA_TEXT = decodeBase64(byteArrayOf(), 48)

    /**
     * Longer strings keep only their first 16 characters, so a 20-character key loses its last 4;
     * shorter strings get the loaded filler appended repeatedly until the length is 16.
     */
    private fun normalizeKey(key: String): String {
        return when {
            key.length > BLOCK_SIZE -> key.substring(0, BLOCK_SIZE)
            key.length < BLOCK_SIZE -> {
                StringBuilder(key).apply {
                    while (length != BLOCK_SIZE) {
                        append(NativeStringLoader.decodeString(byteArrayOf(), 238))
                    }
                }.toString()
            }
            else -> key
        }
    }

    /**
     * Padding is appended once per missing character, so a multi-character padding gives a result
     * longer than targetLength.
     */
    private fun padTo(input: String, targetLength: Int, padding: String): String {
        return if (input.length < targetLength) {
            input.asStringBuilder().apply {
                repeat(targetLength - input.length) { append(padding) }
            }.toString()
        } else input
    }

    private fun buildKeySpec(normalizedKey: String): SecretKeySpec {
        // normalizedKey already has 16 characters here, so padTo returns it unchanged.
        val padded = padTo(normalizedKey, BLOCK_SIZE, decodeBase64(byteArrayOf(), 244))
        return SecretKeySpec(padded.toByteArray(CHARSET), NativeStringLoader.decodeString(byteArrayOf(), 185))
    }

    private fun ByteArray.toBase64(): String {
        return Base64.encodeToString(this, Base64.NO_WRAP)
    }

    private fun String.fromBase64(): ByteArray {
        return Base64.decode(this, Base64.NO_WRAP)
    }

    fun encryptText(plainText: String, key: String, iv: String): String {
        return encrypt(plainText.toByteArray(CHARSET), key, iv)
    }

    fun encrypt(data: ByteArray, key: String, iv: String): String {
        // On failure nothing is encoded: the result is empty.
        return try {
            val keySpec = buildKeySpec(normalizeKey(key))
            val cipher = Cipher.getInstance(NativeStringLoader.decodeString(byteArrayOf(), 5))
            // The IV goes through the same normalizeKey as the key, giving it 16 characters too.
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, IvParameterSpec(normalizeKey(iv).toByteArray(CHARSET)))
            cipher.doFinal(data)
        } catch (e: Exception) {
            e.printStackTrace()
            ByteArray(0)
        }.toBase64()
    }

    fun decryptText(base64: String, key: String, iv: String): String {
        // Android Base64.decode throws on malformed input before decrypt's try block, so that
        // exception reaches the caller.
        return decrypt(base64.fromBase64(), key, iv)
    }

    fun decrypt(data: ByteArray, key: String, iv: String): String {
        // On failure the input bytes are turned into text as they are.
        return String(
            try {
                val keySpec = buildKeySpec(normalizeKey(key))
                // This transformation comes from decodeBase64, while encrypt's comes from
                // NativeStringLoader; both must name the same transformation for round trips to
                // succeed.
                val cipher = Cipher.getInstance(decodeBase64(byteArrayOf(), 8))
                cipher.init(Cipher.DECRYPT_MODE, keySpec, IvParameterSpec(normalizeKey(iv).toByteArray(CHARSET)))
                cipher.doFinal(data)
            } catch (e: Exception) {
                e.printStackTrace()
                data
            }, CHARSET
        )
    }
}
