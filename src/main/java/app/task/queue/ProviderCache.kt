package app.task.queue

import java.util.concurrent.ConcurrentHashMap

/**
 * Hands objects (a fragment, a route request) from the screen that opens a page to the page:
 * put under a key, taken out once by [lookup].
 */
class ProviderCache {
    private val entries = ConcurrentHashMap<Any, Any>()

    fun provider(): ProviderCache = this

    fun put(key: Any, value: Any) {
        entries[key] = value
    }

    fun lookup(key: Any): Any? = entries.remove(key)

    companion object {
        @JvmField
        val scope = ProviderCache()
    }
}
