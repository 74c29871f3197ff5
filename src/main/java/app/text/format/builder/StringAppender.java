package app.text.format.builder;

import app.util.text.builder.StringBuilderUtil;

/** The text helpers of StringBuilderUtil under the name StringAppender, with the forms its callers add. */
public class StringAppender extends StringBuilderUtil {
    public static String append(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendValue(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String buildDecodedWith(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
}
