/*
 * Decides which raw-resource ids hold encrypted data and wraps those streams in a decrypting
 * cipher stream. LoggingResources calls containsTabId first and calls decrypt only on a match.
 */
package app.ui.fragment.resources

import app.crypto.decodeBase64
import app.crypto2.CipherUtils
import app.databinding.util.IntSets
import app.base.common.core.util.log.Logger as Logger2
import com.oo.nativeutil.NativeStringLoader
import java.io.InputStream
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object StreamDecryptor {
    private val fixedString: String = NativeStringLoader.decodeString(byteArrayOf(), 179)

    private fun getLogger(): Logger2.LogWriter {
        return Logger2.getLogWriter(NativeStringLoader.decodeString(byteArrayOf(), 90))
    }
    /**
     * Each call builds the id set twice, once for the log line and once for the membership test.
     */
    fun containsTabId(tabId: Int): Boolean {
        getLogger().write("${NativeStringLoader.decodeString(byteArrayOf(), 109)}$tabId")
        getLogger().write("${decodeBase64(byteArrayOf(), 128)}${IntSets.createIntSet()}")
        val targetSet = IntSets.createIntSet()
        return targetSet.contains(tabId)
    }
    // The key bytes also serve as the IV
    fun decrypt(input: InputStream): InputStream {
        // The key bytes come from a string decoded at call time, and the cipher name and key
        // algorithm are decoded the same way.
        val rawKey = CipherUtils.toKeyBytes(NativeStringLoader.decodeString(byteArrayOf(), 150))
        val keySpec = SecretKeySpec(rawKey, NativeStringLoader.decodeString(byteArrayOf(), 92))
        val cipher = Cipher.getInstance(decodeBase64(byteArrayOf(), 156))
        cipher.init(Cipher.DECRYPT_MODE, keySpec, IvParameterSpec(rawKey))
        // Decryption happens as the caller reads, so cipher errors show up during reads, and
        // closing the returned stream also closes the input.
        return CipherInputStream(input, cipher)
    }
}
