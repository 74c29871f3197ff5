/*
 * Sealed base for Present and Absent, so a when over it needs no else branch.
 */
package app.core.util

sealed class Option<out T>
