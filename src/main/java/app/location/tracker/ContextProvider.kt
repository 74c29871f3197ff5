package app.location.tracker

import android.content.Context
import app.base.common.AppContextHolder

/** Written from its caller (LocationTracker): the application context. */
object ContextProvider {
    fun provide(): Context = AppContextHolder.getContext()
}
