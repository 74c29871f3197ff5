/*
 * Fourteen callbacks have no body, so every implementation must supply them, each receiving the
 * ViewSession concerned; the remaining ten have empty default bodies, so calling one on a listener
 * that does not override it does nothing.
 */
package app.listener.impl

import app.filter.items.ViewSession

/** The callbacks a tracked placement reports to; DefaultEventListener logs each. */
interface EventListener {
    /**
     * Each callback receives only the ViewSession; any other context must come from the session or
     * the listener's own state.
     */
    fun onStart(viewSession: ViewSession)
    fun onStop(viewSession: ViewSession)
    fun onPause(viewSession: ViewSession)
    fun onResume(viewSession: ViewSession)
    fun onCreate(viewSession: ViewSession)
    fun onDestroy(viewSession: ViewSession)
    fun onClick(viewSession: ViewSession)
    fun onLongClick(viewSession: ViewSession)
    fun onTouch(viewSession: ViewSession)
    fun onKey(viewSession: ViewSession)
    fun onScroll(viewSession: ViewSession)
    fun onFocus(viewSession: ViewSession)
    fun onLoad(viewSession: ViewSession)
    fun onError(viewSession: ViewSession)

    // Hooks that TrackerImpl, the logging delegate, reports to; a listener overrides those it wants.
    fun onEventCount(viewSession: ViewSession) {}
    fun onParams(viewSession: ViewSession) {}
    fun onSessionId(viewSession: ViewSession) {}
    fun onOwner(viewSession: ViewSession) {}
    fun onTitle(viewSession: ViewSession) {}
    fun onSessionPaused(viewSession: ViewSession) {}
    fun onTimestamp(viewSession: ViewSession) {}
    fun onCounter(viewSession: ViewSession) {}
    fun onResumeSession(viewSession: ViewSession) {}
    fun onSessionChanged(viewSession: ViewSession) {}
}
