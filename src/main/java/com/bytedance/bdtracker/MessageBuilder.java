package com.bytedance.bdtracker;

import app.util.text.builder.StringBuilderUtil;

/** The text helpers of StringBuilderUtil under the name MessageBuilder, with the forms its callers add. */
public class MessageBuilder extends StringBuilderUtil {
    public static String appendRecordPrefix(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendSkipPrefix(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static StringBuilder builder(Object text) { return new StringBuilder().append(text); }
    public static StringBuilder of(Object text) { return new StringBuilder().append(text); }
    public static String logDecoded(byte[] arr, int key, Object message, String tag) { return logged(tag, decoded(arr, key, "", message)); }
}
