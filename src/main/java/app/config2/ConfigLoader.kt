/*
 * Builds one shared map of configuration values the first time the object is used, by merging the
 * map from each ConfigProvider that FragmentLoader loads, then logging the merged map.
 */
package app.config2

import com.didi.drouter.api.FragmentLoader
import app.ui.fragment4.Log2
import com.oo.nativeutil.NativeStringLoader

object ConfigLoader {
    /**
     * Exposed as a plain static field so Java callers read the map directly.
     */
    @JvmField
    val configs = hashMapOf<String, Any?>()

    /**
     * Providers are merged in load order, so a key given by several providers keeps the last
     * provider's value.
     */
    init {
        // Merges the configs of every registered ConfigProvider.
        FragmentLoader.forClass(ConfigProvider::class.java).loadAll()
            .forEach { configs.putAll(it.getConfig()) }
        Log2.logVerbose(NativeStringLoader.decode(byteArrayOf(), 8) + configs)
    }
}
