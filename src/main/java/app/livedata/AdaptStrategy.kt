package app.livedata

/** The app's identity values that screen adaptation and ad requests read (AppInfoImpl is the app's own). */
interface AdaptStrategy {
    val appId: String
    val appKey: String
    val channel: String
    val oaid: String
    val os: String
    val version: String
    val deviceKey: String
    val userAgent: String
    val processName: String
    val cachedValue: String
    fun getCapability(): String
    fun useDataLayoutId(): Boolean = false
}
