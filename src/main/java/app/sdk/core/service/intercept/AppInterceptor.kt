package app.sdk.core.service.intercept

/** The routed service that AppInfoFacade drives (found through NavHelper by its path). */
interface AppInterceptor {
    val isReady: Boolean?
    val token: String?
    fun init()
    fun start()
    fun intercept(): Boolean
    fun stop()
    fun destroy()
}
