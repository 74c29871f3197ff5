/*
 * A concurrent map from name to service; get returns null for names without an entry.
 */
package app.sdk.core.service

import java.util.concurrent.ConcurrentHashMap

/** Running services by name. */
object ServiceCache {
    private val services = ConcurrentHashMap<String, Any>()

    fun get(name: String): Any? = services[name]
}
