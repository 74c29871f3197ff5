/*
 * Registers itself with DRouter's @Service annotation as an implementation of FeatureProvider. Its
 * path, id and url values are produced by decoding routines at runtime, while the name,
 * description and extra getters return fixed values.
 */
package app.binding.mapper2

import app.base.core.service.FeatureProvider
import app.crypto.Base64Decryptor
import com.didi.drouter.annotation.Service
import com.oo.nativeutil.NativeStringLoader

@Service(function = [FeatureProvider::class])
class FeatureService : FeatureProvider {
    companion object {
        @JvmField
        val SERVICE_PATH: String = NativeStringLoader.decodeString(byteArrayOf(), 93)
    }

    /**
     * This is a getter without a backing field, so every read runs the decoder again.
     */
    override val id: Any get() {
        return NativeStringLoader.decodeString(byteArrayOf(), 199)
    }

    override fun url(): String {
        return Base64Decryptor.decodeBase64(byteArrayOf(), 94)
    }

    fun getName(): Any {
        return ""
    }

    fun getDescription(): Any {
        return ""
    }

    fun getExtra(): Any {
        return ""
    }
}
