/*
 * Static text helpers: builderOf starts a StringBuilder with any value, join and merge pass
 * identical arguments to StringBuilderUtil.decoded, and withPrefix forwards to
 * StringBuilderUtil.joined.
 */
package app.crypto.text.concat.impl;

import app.util.text.builder.StringBuilderUtil;

/** Text joining helpers: the hidden text that (arr, key) names, then the values. */
public class StringConcat {
    public static StringBuilder builderOf(Object text) { return new StringBuilder().append(text); }
    public static String join(byte[] arr, int key, CharSequence builder, Object... values) { return StringBuilderUtil.decoded(arr, key, builder, values); }
    public static String merge(byte[] arr, int key, CharSequence builder, Object... values) { return StringBuilderUtil.decoded(arr, key, builder, values); }
    public static String withPrefix(String prefix, Object value) { return StringBuilderUtil.joined(prefix, value); }
}
