/*
 * Shared empty Option; extending Option<Nothing> lets it stand for any Option type.
 */
package app.core.util

data object Absent : Option<Nothing>()
