/*
 * Reads an encrypted asset picked by a digest of the caller's key and decrypts it with the pass
 * code, wrapping the outcome in ApiResult. The key is logged first, then turned into an asset
 * name, read and decrypted. Each step that yields nothing ends in a failure whose message carries
 * that empty value.
 */
package app.core.result.util

import android.content.Context
import app.core.result.ApiResult
import app.util.text.builder.StringBuilderUtil
import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader

object ValueLoader {

    private val prefix = NativeStringLoader.load(byteArrayOf(), 207)

    /**
     * The asset name is a loaded string followed by Hasher.hashString3 of the key, so callers pass
     * the plain key rather than the file name.
     */
    private fun prefixedKey(s: String): String {
        val digest = digest(s)
        return NativeStringLoader.load(byteArrayOf(), 163).toString() + digest
    }

    private fun digest(value: String): String {
        val hashString3 = Hasher.hashString3(value)
        return hashString3
    }


    fun loadSecureValue(
        context: Context,
        key: String,
        passCode: String
    ): ApiResult<String> {
        val tag = NativeStringLoader.load(byteArrayOf(), 202)
        val builder = StringBuilder()
        StringBuilderUtil.appendDecoded(byteArrayOf(), 114, builder, key)
        // The pass code is the decryption secret, so it is masked in the log
        val msgbuilder = StringBuilderUtil.appendDecodedAndBuild(byteArrayOf(), 8, builder, "***")
        Logger2.logOne(tag, msgbuilder)
        val fileKey = prefixedKey(key)
        val res = if (fileKey.isEmpty()) {
            ApiResult.failure(
                message = NativeStringLoader.load(byteArrayOf(), 212) + fileKey + "]"
            )
        } else {
            val raw = AssetReader.readAsset(context, fileKey)
            if (raw == null || raw.isEmpty()) {
                ApiResult.failure(
                    message = NativeStringLoader.load(byteArrayOf(), 213) + raw + "]"
                )
            } else {
                // The pass code is both key and IV parameter; AesCipher pads only the key.
                val decrypted = AesCipher.decrypt(raw, passCode, passCode)
                // decryptBytes returns empty on any caught error, so this covers decryption errors
                // as well as an empty plaintext.
                if (decrypted.isEmpty()) {
                    ApiResult.failure(
                        message = decodeBase64(byteArrayOf(), 111) + decrypted + "]"
                    )
                } else {
                    ApiResult.success(decrypted)
                }
            }
        }

        return res ?: ApiResult.failure(message = NativeStringLoader.load(byteArrayOf(), 60))
    }
}
