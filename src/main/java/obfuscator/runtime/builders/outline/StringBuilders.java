package obfuscator.runtime.builders.outline;

import app.util.text.builder.StringBuilderUtil;

/** The text helpers of StringBuilderUtil under the name StringBuilders, with the forms its callers add. */
public class StringBuilders extends StringBuilderUtil {
    public static String appendAllToString(CharSequence builder, Object... values) { return joined(builder, values); }
    public static String appendDecodedWithToString(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
}
