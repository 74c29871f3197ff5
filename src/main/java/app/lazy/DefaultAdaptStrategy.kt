package app.lazy

import app.livedata.AdaptStrategy

/** The strategy AdaptManager holds before the app hands in its own: nothing known yet. */
class DefaultAdaptStrategy : AdaptStrategy {
    override val appId = ""
    override val appKey = ""
    override val channel = ""
    override val oaid = ""
    override val os = ""
    override val version = ""
    override val deviceKey = ""
    override val userAgent = ""
    override val processName = ""
    override val cachedValue = ""
    override fun getCapability() = ""
}
