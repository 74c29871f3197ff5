package app.sdk.core.ads.manager.view

/** A load that shows its ad in an [AdView] once attached, until closed. */
interface Attachable {
    fun attach(floatingView: AdView): Boolean

    fun close()
}
