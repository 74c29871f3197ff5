/*
 * Static helpers on top of the inherited StringBuilderUtil methods. begin and of start a
 * StringBuilder from a value; the log forms join or decode text and hand it with a tag to logged.
 * The long runs after them forward their arguments unchanged to decoded or joined, so methods with
 * different names return the same thing for the same input. Inside this class, the simple name
 * StringBuilderUtil means the nested class. That is why the nested class extends the fully
 * qualified parent, and why callers writing TextBuilder.StringBuilderUtil reach the same inherited
 * helpers.
 */
package app.text;

import app.util.text.builder.StringBuilderUtil;

/** The text helpers of StringBuilderUtil, with the forms that TextBuilder's callers add. */
public class TextBuilder extends StringBuilderUtil {

    /** Callers write TextBuilder.StringBuilderUtil.x for the same helpers. */
    public static class StringBuilderUtil extends app.util.text.builder.StringBuilderUtil {
    }

    /**
     * begin and of are identical; StringBuilder.append(Object) writes String.valueOf, so a null
     * text starts the builder with "null".
     */
    public static StringBuilder begin(Object text) { return new StringBuilder().append(text); }
    public static StringBuilder of(Object text) { return new StringBuilder().append(text); }
    /**
     * These three lines share one body: joined(builder, value) is computed first, then passed with
     * the tag to logged, whose return value is handed back.
     */
    public static String appendAndLog(CharSequence builder, Object value, String tag) { return logged(tag, joined(builder, value)); }
    public static String logAppended(CharSequence builder, Object value, String tag) { return logged(tag, joined(builder, value)); }
    public static String logSizeInfo(CharSequence builder, Object value, String tag) { return logged(tag, joined(builder, value)); }
    /**
     * Unlike the decoded forms below, this puts message in the value slot and a fixed prefix in
     * the builder slot, and takes the tag last.
     */
    public static String logDecoded(byte[] arr, int key, Object message, String tag) { return logged(tag, decoded(arr, key, "", message)); }
    /**
     * This is the same as buildText with one value, with its result then passed through logged
     * under the tag.
     */
    public static String appendTextAndLog(byte[] arr, int key, CharSequence builder, Object value, String tag) { return logged(tag, decoded(arr, key, builder, value)); }
    /**
     * The argument order is reversed here: appendRequest(r, sb) returns joined(sb, r).
     */
    public static String appendRequest(Object request, StringBuilder builder) { return joined(builder, request); }

    /**
     * From here through prefixAndBuild, all twenty-nine methods have the same body, passing the
     * byte array, key, prefix and values array unchanged to decoded, so any of them can replace
     * another.
     */
    public static String appendDecodedAndNumber(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendDecodedAndText(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendDecodedFlag(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendDecodedLabel(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendDecodedNumber(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendIntWithText(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendKeyValue(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendTextAndBoolean(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendTextAndInt(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendToString(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendValueWith(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendWithArgument(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendWithString(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendWithValue(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String buildDecodedWith(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String buildEventLog(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String buildRequestLog(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String buildText(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String buildWith(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String buildWithNumber(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String buildWithText(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String buildWithTextSuffix(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String completeDecoded(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String decodeAppending(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String decodeToString(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String decodeWith(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String joinDecoded(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String joinLabeled(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String prefixAndBuild(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }

    /**
     * These three are identical, joining the prefix with the values array through joined without
     * any decoding step.
     */
    public static String appendAndFinish(CharSequence builder, Object... values) { return joined(builder, values); }
    public static String appendLongCharAndBuild(CharSequence builder, Object... values) { return joined(builder, values); }
    public static String buildString(CharSequence builder, Object... values) { return joined(builder, values); }
}
