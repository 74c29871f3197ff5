package request.builder

import app.sdk.core.main.holder.ConfigStatus

/** The request builder's switches, read without its instance. */
object SdkFacade {
    val isEnabled: Boolean
        get() = RequestBuilder.instance.isEnabled

    /** Marks the SDK's config as refreshed (called once the user has agreed to the terms). */
    fun refresh() = ConfigStatus.refresh()
}
