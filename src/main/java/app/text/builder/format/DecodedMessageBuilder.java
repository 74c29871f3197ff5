package app.text.builder.format;

import app.util.text.builder.StringBuilderUtil;

/** The text helpers of StringBuilderUtil under the name DecodedMessageBuilder, with the forms its callers add. */
public class DecodedMessageBuilder extends StringBuilderUtil {
    public static String buildWithDecoded(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String buildWithDecodedAndInt(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String buildWithDecodedAndString(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
}
