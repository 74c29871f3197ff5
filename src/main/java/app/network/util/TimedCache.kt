package app.network.util

/** Holds one value for [ttlMillis] after it is put; then reads null. */
class TimedCache<T>(private val ttlMillis: Long) {
    private var value: T? = null
    private var putAt = 0L

    fun get(): T? = if (System.currentTimeMillis() - putAt < ttlMillis) value else null

    fun put(value: T) {
        this.value = value
        putAt = System.currentTimeMillis()
    }
}
