/*
 * Pairs any value with an ad size and an optional label, empty by default.
 */
package app.ad.model

import app.filter.items.AdSize

data class TaggedValue<T>(val value: T, val kind: AdSize, val label: String = "")
