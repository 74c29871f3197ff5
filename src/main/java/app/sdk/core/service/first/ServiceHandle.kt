package app.sdk.core.service.first

/** A running service that AppSdk stops once it has started. */
interface ServiceHandle {
    fun stop()
}
