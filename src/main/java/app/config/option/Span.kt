/*
 * Holds a name with start and end bounds; both bounds default to -1 when omitted.
 */
package app.config.option

data class Span(val name: String = "", val start: Int = -1, val end: Int = -1)
