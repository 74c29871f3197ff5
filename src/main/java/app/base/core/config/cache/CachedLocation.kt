package app.base.core.config.cache

/** Written from its caller (LocationTracker): the cached location service, asked whether it is too old. */
interface CachedLocation {
    fun isStale(): Boolean
}
