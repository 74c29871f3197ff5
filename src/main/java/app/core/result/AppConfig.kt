package app.core.result

import app.crypto.decodeBase64

class AppConfig private constructor() {
    var enabled: Boolean = false
    var configValue: String = ""

    companion object {
        @JvmField
        val logTag: String = decodeBase64(byteArrayOf(), 255)
        private val instanceLazy: Lazy<AppConfig> = lazy { AppConfig() }

        @JvmStatic
        fun getInstance(): AppConfig = instanceLazy.value
    }

    var configMap: Map<String, String>? = null
    var adScene: app.config.ad.AdConfig2? = null

    /** A setting of the config that the session service last sent (the singleton itself holds none). */
    fun getSetting(key: String): String = app.names.resolve.ConfigReader.getString(key)

    var adConfig: app.config.ad.AdConfig? = null
    var adTabs: app.config.ad.AdProvider? = null
    var adReport: app.assets.browser.main.config.model.AdReport? = null
    var channelConfig: app.config.ad.ChannelConfig? = null
    var messages: List<app.config.ad.MessageInfo>? = null
    var wakeup: app.config.ad.WakeupConfig? = null
}
