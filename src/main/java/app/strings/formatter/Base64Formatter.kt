/*
 * Two top-level functions with the same parameters, both passing all arguments unchanged to
 * StringBuilderUtil.decoded.
 */
package app.strings.formatter

import app.util.text.builder.StringBuilderUtil

fun formatBase64(arr: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
    StringBuilderUtil.decoded(arr, key, builder, value)

fun formatBase64Value(arr: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
    StringBuilderUtil.decoded(arr, key, builder, value)
