package app.databinding5

import app.crypto.decodeBase64
import app.lib.service.feature.FeatureProvider
import com.didi.drouter.annotation.Service

@Service(function = [FeatureProvider::class])
class DefaultFeatureService : FeatureProvider {

    override fun getName(): String = decodeBase64(byteArrayOf(), 42)

    override fun getId(): Any = decodeBase64(byteArrayOf(), 0)

    fun getDefaultValue(): Any = ""

    fun getPlaceholder(): Any = ""

    fun getFallback(): Any = ""

    companion object {
        @JvmField
        val KEY: String = decodeBase64(byteArrayOf(), 182)
    }
}
