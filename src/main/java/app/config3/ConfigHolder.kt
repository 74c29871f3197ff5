/*
 * Process-wide holder that builds the AppConfig lazily through ConfigInitializer and keeps a
 * mutable in-app count and key.
 */
package app.config3

object ConfigHolder {
    val lazyConfig = lazy(ConfigInitializer)

    private var inAppCount = 0
    private var key = ""

    /** Loads the config once. */
    fun init() {
        // Reading value runs ConfigInitializer at most once.
        lazyConfig.value
    }

    fun getInAppCount(): Int = inAppCount

    fun setInAppCount(count: Int) {
        inAppCount = count
    }

    fun getInstance(): ConfigHolder = this

    fun setKey(key: String) {
        this.key = key
    }
}
