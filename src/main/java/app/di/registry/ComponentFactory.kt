/*
 * Merges component tables, loaded by reflection on first use, into one map keyed by interface; get
 * returns the first value registered for a class, or null.
 */
package app.di.registry

import android.util.SparseArray
import app.ads.bridge.common.registry.AdStatistics

/** Hands out the implementation registered for a component interface in the generated component tables. */
object ComponentFactory {
    private val tables = listOf("com.solvonix.AdModule$\$Components", "com.talmetec.ServiceMap", "com.app.lifecycle.LifecycleModule$\$Components")

    private val components: Map<Class<*>, SparseArray<Any>> by lazy {
        HashMap<Class<*>, SparseArray<Any>>().apply {
            // A table class that is missing, cannot be built or is not an AdStatistics is skipped.
            tables.mapNotNull { runCatching { Class.forName(it).getDeclaredConstructor().newInstance() as AdStatistics }.getOrNull() }
                .forEach { putAll(it.map) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(clazz: Class<T>): T? = components[clazz]?.takeIf { it.size() > 0 }?.valueAt(0) as T?
}
