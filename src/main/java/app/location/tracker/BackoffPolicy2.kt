package app.location.tracker

/** Written from its caller (LocationTracker): when location updates were last asked for. */
object BackoffPolicy2 {
    var lastRequestTime = 0L
}
