package app.config2

/** A registered source of settings that [ConfigLoader] merges into its configs. */
interface ConfigProvider {
    fun getConfig(): Map<String, Any?>
}
