package request.builder

/** The request builder's switches, read without its instance. */
object SdkFacade {
    val isEnabled: Boolean
        get() = RequestBuilder.instance.isEnabled
}
