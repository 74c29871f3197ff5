/*
 * Registers this class with DRouter as a FeatureProvider service. It returns values decoded
 * through decodeBase64 and empty-string defaults.
 */
package app.databinding5

import app.crypto.decodeBase64
import app.base.core.service.FeatureProvider
import com.didi.drouter.annotation.Service

@Service(function = [FeatureProvider::class])
class DefaultFeatureService : FeatureProvider {

    override fun url(): String = decodeBase64(byteArrayOf(), 42)

    /**
     * This is a getter, so it decodes again on every read.
     */
    override val id: Any get() = decodeBase64(byteArrayOf(), 0)

    fun getDefaultValue(): Any = ""

    fun getPlaceholder(): Any = ""

    fun getFallback(): Any = ""

    companion object {
        @JvmField
        val KEY: String = decodeBase64(byteArrayOf(), 182)
    }
}
