package app.text;

import app.util.text.builder.StringBuilderUtil;

/** The text helpers of StringBuilderUtil under the name TagMessages, with the forms its callers add. */
public class TagMessages extends StringBuilderUtil {
    public static String describeTag(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String describeTagValue(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
}
