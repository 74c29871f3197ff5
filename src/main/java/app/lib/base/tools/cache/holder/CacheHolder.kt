package app.lib.base.tools.cache.holder

import java.util.concurrent.ConcurrentHashMap

class CacheHolder private constructor() {
    companion object {
        private val instance = CacheHolder()

        @JvmStatic
        fun getInstance(): CacheHolder = instance
    }

    private val values = ConcurrentHashMap<String, Any>()

    fun put(key: String, value: Any) {
        values[key] = value
    }

    fun get(key: String): Any? = values[key]

    /** Takes out what was handed over under [key]: a page uses it once. */
    fun lookup(key: String): Any? = values.remove(key)
}
