/*
 * Copies any CharSequence into a new StringBuilder that can be edited without touching the source.
 */
package app.common.text.builder

fun CharSequence.asStringBuilder(): StringBuilder = StringBuilder(this)
