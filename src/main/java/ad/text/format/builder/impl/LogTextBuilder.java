package ad.text.format.builder.impl;

import app.util.text.builder.StringBuilderUtil;

/** The text helpers of StringBuilderUtil under the name LogTextBuilder, with the forms its callers add. */
public class LogTextBuilder extends StringBuilderUtil {
    public static String appendWithType(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String buildWithType(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
}
