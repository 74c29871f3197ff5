package app.crypto.text.concat.impl;

import app.util.text.builder.StringBuilderUtil;

public class StringConcat extends StringBuilderUtil {
    public static String merge(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String join(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
}
