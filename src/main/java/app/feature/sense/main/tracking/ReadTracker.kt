package app.feature.sense.main.tracking

/** The routed service told when a page has been read (scrolled past two thirds of the screen). */
interface ReadTracker {
    fun trackRead(url: String)
}
