/*
 * A one-method fun interface, so a Kotlin lambda can stand for it, that receives one value of type
 * T.
 */
package app.livedata

fun interface ResultCallback<T> {
    fun accept(value: T)
}
