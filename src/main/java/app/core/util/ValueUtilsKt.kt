/*
 * Helpers that build or unwrap Option values and map null or blank text to defaults; the present
 * and default lambdas run only in the branch that uses them.
 */
package app.core.util

fun <T> optionUnless(
    condition: Boolean,
    present: () -> T
): Option<T> = if (condition) Absent else Present(present())

fun <T> optionIf(
    condition: Boolean,
    present: () -> T
): Option<T> = if (condition) Present(present()) else Absent

inline fun <T> optionOrElse(
    option: Option<T>,
    default: () -> T
): T = when (option) {
    is Present -> option.value
    Absent -> default()
}

fun <I : Any> applyIf(
    optional: I?,
    predicate: (I) -> Boolean,
    action: (I) -> Unit
) {
    if (optional != null && predicate(optional)) {
        action(optional)
    }
}

/**
 * Blank covers whitespace-only text: "  " and null both give default, while " a " is returned
 * untrimmed.
 */
fun CharSequence?.textOrDefault(
    default: String = ""
): String {
    return if (isNullOrBlank()) {
        default
    } else {
        toString()
    }
}

fun String?.orDefaultIfBlank(
    default: String = ""
): String = if (isNullOrBlank()) default else this
