package app.core.common.util

/** Runs [block] with [value] when it is there and [validator] accepts it. */
inline fun <T : Any> applyIfValid(value: T?, validator: (T) -> Boolean, block: (T) -> Unit) {
    if (value != null && validator(value)) block(value)
}
