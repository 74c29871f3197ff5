/*
 * Thin static wrappers over inherited StringBuilderUtil methods. appendCount, appendFinal and
 * endWith pass their byte array, key, builder and values unchanged to decoded, so all three return
 * the same result for the same arguments. appendWithCode goes to joined. openBracket and startWith
 * return a new StringBuilder already holding their argument.
 */
package app.util.text.builder;

/** The text helpers of StringBuilderUtil under the name StringFormat, with the forms its callers add. */
public class StringFormat extends StringBuilderUtil {
    public static String appendCount(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendFinal(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendWithCode(CharSequence builder, Object... values) { return joined(builder, values); }
    public static String endWith(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static StringBuilder openBracket(char bracket) { return new StringBuilder().append(bracket); }
    public static StringBuilder startWith(Object text) { return new StringBuilder().append(text); }
}
