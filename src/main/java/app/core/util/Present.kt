/*
 * Option case holding a value, which may itself be null when T is nullable.
 */
package app.core.util

class Present<T>(
    val value: T
) : Option<T>()
