/*
 * Delegated property that keeps a set value and, while the stored value is null, fills it on each
 * read from the fallback Callable, then the main one; setting null makes the next read refill it.
 */
package app.livedata.ext

import java.util.concurrent.Callable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

open class LazyProperty<T>(
    private val initializer: Callable<T>,
    private val fallbackInitializer: Callable<T>
) : ReadWriteProperty<Any?, T> {

    private var value: T? = null

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // fallbackInitializer is tried first, initializer only if it yields null
        if (value == null) value = fallbackInitializer.call()

        if (value == null) value = initializer.call()

        // Throws NullPointerException when both Callables return null.
        return value!!
    }
}
