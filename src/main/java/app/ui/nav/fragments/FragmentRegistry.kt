package app.ui.nav.fragments

import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import app.crypto.decodeBase64
import com.didi.drouter.api.FragmentLoader
import app.base.core.service.FeatureProvider
import app.ui.fragment4.Log2
import app.ui.fragment4.application
import com.oo.nativeutil.NativeStringLoader
import kotlin.jvm.internal.Ref

internal object FragmentRegistry {

    @JvmField
    val registry = ArrayMap<Any, FeatureProvider>()

    init {
        for (provider in FragmentLoader.loadServices(
            FeatureProvider::class.java
        ).providers()) {
            val key = provider.id
            registry[key] = provider
            Log2.logDebug(
                decodeBase64(byteArrayOf(), 18),
                decodeBase64(byteArrayOf(), 77) + key
            )
        }
        // decoded value is not used
        NativeStringLoader.nativeDecodeString(byteArrayOf(), 220)
    }

    fun getFragment(key: Any): Fragment? {
        val url = registry[key]?.url()
        val out = Ref.ObjectRef<Fragment?>()
        return try {
            if (url.isNullOrEmpty()) {
                Log2.logError(
                    NativeStringLoader.nativeDecodeString(byteArrayOf(), 15),
                    NativeStringLoader.nativeDecodeString(byteArrayOf(), 208) + key
                )
            } else {
                FragmentLoader.load(url).start(
                    application,
                    FragmentLoadCallback(
                        key,
                        url,
                        out
                    )
                )
            }
            out.element
        } catch (e: Exception) {
            Log2.logError(
                NativeStringLoader.nativeDecodeString(byteArrayOf(), 74),
                NativeStringLoader.nativeDecodeString(byteArrayOf(), 154) + e.message
            )
            null
        }
    }
}
