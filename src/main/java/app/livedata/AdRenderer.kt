package app.livedata

/** A callback that takes two values, e.g. an ad's container and the views it registers. */
interface AdRenderer<T, U> {
    fun accept(t: T?, u: U?)
}
