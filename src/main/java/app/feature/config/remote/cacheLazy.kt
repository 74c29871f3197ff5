package app.feature.config.remote

import com.solvonix.RemoteConfig

/** The remote config's values, read by key ("" when the config has none). */
class cacheLazy private constructor() {
    fun get(key: String): String = RemoteConfig.getConfigValue(key)

    companion object {
        val instance: cacheLazy by lazy { cacheLazy() }
    }
}
