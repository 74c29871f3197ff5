package app.foreground

/** A screen that hosts the ad prompt dialog and lets it switch the screen's close control. */
interface DialogHost {
    fun setCloseEnabled(enabled: Boolean)
}
