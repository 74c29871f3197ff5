package app.sdk

import android.content.Context

/** Launch settings set at start (the context source and whether layouts are looked up by data-binding id). */
object ActivityLauncher {
    private var contextProvider: (() -> Context)? = null
    private var useDataLayoutId = false

    fun setContextProvider(provider: () -> Context) {
        contextProvider = provider
    }

    fun setUseDataLayoutId(useDataLayoutId: Boolean) {
        this.useDataLayoutId = useDataLayoutId
    }

    fun settings(): Settings = Settings(contextProvider, useDataLayoutId)

    data class Settings(val contextProvider: (() -> Context)?, val useDataLayoutId: Boolean)
}
