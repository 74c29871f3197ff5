package app.lazy

import app.crypto.decodeBase64
import kotlin.jvm.Volatile

abstract class LazyHolder<T> {
    @Volatile
    var cachedValue: T? = null
    private val lock = Any()

    abstract fun create(): T

    fun getOrCreate(): T {
        return cachedValue ?: synchronized(lock) {
            cachedValue ?: create().also { cachedValue = it }
        }
    }

    fun resetCachedValue(value: T?) {
        cachedValue = value
    }

    companion object {
        @JvmField
        val keyName: String = decodeBase64(byteArrayOf(), 117)
    }
}
