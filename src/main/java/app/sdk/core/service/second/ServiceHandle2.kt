package app.sdk.core.service.second

/** A running service that AppSdk stops once it has started. */
interface ServiceHandle2 {
    fun stop()
}
