package app.sdk.core.service.third

/** A running service that AppSdk stops once it has started. */
interface ServiceHandle3 {
    fun stop()
}
