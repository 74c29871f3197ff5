/*
 * Most methods here are thin aliases over four cores. decoded joins the caller's text, the
 * natively decoded text for (arr, key) and then the values. joined does the same without decoding.
 * logged writes a text to Log.d and hands it back. createParams builds RelativeLayout parameters
 * with one rule. The rest are builder factories, a hash step and a resource lookup. Aliases with
 * the same body give identical results, so changing one alias affects only its own callers.
 */
package app.util.text.builder;

import android.content.Context;
import android.util.Log;
import android.widget.RelativeLayout;

import com.oo.nativeutil.NativeStringLoader;

/**
 * Builds the log and error texts: each helper appends the hidden text that (arr, key) names,
 * then the values it is given, to the builder and hands back the whole text.
 */
public class StringBuilderUtil {

    /**
     * The result runs caller text, then decoded text, then each value, with no separators added:
     * builder "id ", decoded text T and values 7, 8 give "id T78".
     */
    public static String decoded(byte[] arr, int key, CharSequence builder, Object... values) {
        // When builder is a StringBuilder, the decoded text and values are appended to the
        // caller's own object, so it holds the finished text afterwards; any other CharSequence is
        // copied first and left unchanged.
        StringBuilder sb = toBuilder(builder).append(NativeStringLoader.decodeString(arr, key));
        // The values array goes to joined unchanged, so one builder flows through both steps and
        // no intermediate String is made before the end.
        return joined(sb, values);
    }

    /**
     * Each value goes through StringBuilder.append(Object), so null becomes the text "null" and
     * numbers and booleans print in their toString form; an empty values array returns the
     * builder's text as it is.
     */
    public static String joined(CharSequence builder, Object... values) {
        StringBuilder sb = toBuilder(builder);
        // A null varargs array, as from join((Object[]) null), throws NullPointerException here.
        for (Object value : values) {
            sb.append(value);
        }
        // toString copies the current contents, so later appends to the same StringBuilder do not
        // change a string already returned.
        return sb.toString();
    }

    /**
     * A null builder reaches new StringBuilder(null) and throws NullPointerException; the callers
     * below pass "" to start from nothing.
     */
    private static StringBuilder toBuilder(CharSequence builder) {
        // The caller's StringBuilder is written in place, so it should be used by one thread at a
        // time, since StringBuilder has no locking.
        return builder instanceof StringBuilder ? (StringBuilder) builder : new StringBuilder(builder);
    }

    /**
     * Returns its input unchanged, so a call can log a text and use it in one expression.
     */
    public static String logged(String tag, String text) {
        Log.d(tag, text);
        return text;
    }

    /**
     * These four log-and-return helpers are identical: decoded text after the caller's text, then
     * one value, logged under tag.
     */
    public static String appendAndLog(byte[] arr, int key, CharSequence builder, Object value, String tag) { return logged(tag, decoded(arr, key, builder, value)); }
    public static String appendDecodedAndLog(byte[] arr, int key, CharSequence builder, Object value, String tag) { return logged(tag, decoded(arr, key, builder, value)); }
    public static String appendLabeledAndLog(byte[] arr, int key, CharSequence builder, Object value, String tag) { return logged(tag, decoded(arr, key, builder, value)); }
    public static String logAppended(byte[] arr, int key, CharSequence builder, Object value, String tag) { return logged(tag, decoded(arr, key, builder, value)); }
    /**
     * Boolean and int values are boxed and print as true/false or decimal digits, with no
     * decoding: builder "count=" with 12 gives "count=12".
     */
    public static String appendBooleanAndLog(CharSequence builder, boolean value, String tag) { return logged(tag, joined(builder, value)); }
    public static String appendIntAndLog(CharSequence builder, int value, String tag) { return logged(tag, joined(builder, value)); }
    /**
     * Starts from an empty text, so the result is the decoded text followed by message; the next
     * three lines behave the same.
     */
    public static String logEvent(byte[] arr, int key, Object message, String tag) { return logged(tag, decoded(arr, key, "", message)); }
    public static String logEventDetail(byte[] arr, int key, Object message, String tag) { return logged(tag, decoded(arr, key, "", message)); }
    public static String logMessage(byte[] arr, int key, Object message, String tag) { return logged(tag, decoded(arr, key, "", message)); }
    public static String record(byte[] arr, int key, Object message, String tag) { return logged(tag, decoded(arr, key, "", message)); }

    /**
     * Each builder factory returns a new StringBuilder seeded through append(Object), so null
     * seeds "null". Passed as builder to decoded or joined, the result is then appended to in
     * place.
     */
    public static StringBuilder builderOf(Object text) { return new StringBuilder().append(text); }
    /**
     * append(Object), rather than the StringBuilder(String) constructor, also accepts values that
     * are not strings, such as numbers.
     */
    public static StringBuilder newBuilder(Object text) { return new StringBuilder().append(text); }
    public static StringBuilder create(Object text) { return new StringBuilder().append(text); }
    public static StringBuilder createBuilder(Object text) { return new StringBuilder().append(text); }
    public static StringBuilder stringToBuilder(Object text) { return new StringBuilder().append(text); }
    /**
     * Appending a Throwable uses its toString: the class name and, if present, a colon and the
     * message, without the stack.
     */
    public static StringBuilder throwableToBuilder(Throwable t) { return new StringBuilder().append(t); }
    /**
     * Log.getStackTraceString returns the full trace with its causes. It returns an empty string
     * for null and when an UnknownHostException is in the cause chain.
     */
    public static StringBuilder getStackTraceBuilder(Throwable t) { return new StringBuilder(Log.getStackTraceString(t)); }
    public static StringBuilder stackTraceToBuilder(Throwable t) { return new StringBuilder(Log.getStackTraceString(t)); }

    /**
     * Argument order is reversed here, value first and builder second. The builder is a
     * StringBuilder, so it is appended to and its text returned.
     */
    public static String appendRequestInfo(Object request, StringBuilder builder) { return joined(builder, request); }
    /**
     * Since the caller's builder keeps each append, two calls in a row accumulate: "req=" then 1
     * gives "req=1", and then 2 gives "req=12".
     */
    public static String buildLabel(Object request, StringBuilder builder) { return joined(builder, request); }
    public static String buildRequestLog(Object request, StringBuilder builder) { return joined(builder, request); }
    public static String buildWith(Object request, StringBuilder builder) { return joined(builder, request); }
    public static String describeRequest(Object request, StringBuilder builder) { return joined(builder, request); }

    /**
     * One step of a polynomial hash. With result 17, prime 31 and value "a" (hash 97) it gives 31
     * × 17 + 97 = 624. A null value adds 0, and large results wrap around int silently.
     */
    public static int hashDouble(Object value, int result, int prime) { return prime * result + (value == null ? 0 : value.hashCode()); }
    /**
     * The four hash steps are interchangeable, each using the boxed value's own hashCode. Chain
     * them by feeding each result back as result for the next field.
     */
    public static int hashIntStep(Object value, int result, int prime) { return prime * result + (value == null ? 0 : value.hashCode()); }
    /**
     * Since null adds 0, a null field and a field whose hashCode is 0 contribute alike.
     */
    public static int hashString(Object value, int result, int prime) { return prime * result + (value == null ? 0 : value.hashCode()); }
    public static int hashStringStep(Object value, int result, int prime) { return prime * result + (value == null ? 0 : value.hashCode()); }

    /**
     * Two values after an empty start: codeToString(404, " ms") gives "404 ms".
     */
    public static String codeToString(Object value, String suffix) { return joined("", value, suffix); }
    public static String intToText(Object value, String suffix) { return joined("", value, suffix); }
    /**
     * concat("a", null) gives "anull", because null values are printed rather than skipped.
     */
    public static String concat(Object first, Object second) { return joined("", first, second); }
    /**
     * The parts array is passed on as the values array itself, so join("a", 1) gives "a1" and
     * join() gives "".
     */
    public static String join(Object... parts) { return joined("", parts); }
    /**
     * Throws Resources.NotFoundException when resId names no string in the context's resources.
     */
    public static String getString(Context context, int resId) { return context.getString(resId); }

    /**
     * Width and height take pixel sizes or the MATCH_PARENT (-1) and WRAP_CONTENT (-2) constants.
     */
    public static RelativeLayout.LayoutParams createParams(int width, int height, int verb, int anchor) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        // verb is a RelativeLayout rule such as BELOW, with anchor the id of another child; rules
        // that take no view, such as ALIGN_PARENT_TOP, expect RelativeLayout.TRUE as anchor.
        params.addRule(verb, anchor);
        // The rule is only stored in the params; it takes effect once the params are set on a
        // child of a RelativeLayout.
        return params;
    }

    /**
     * Takes the same parameters as createParams and returns a new object on every call.
     */
    public static RelativeLayout.LayoutParams layoutParamsWithRule(int width, int height, int verb, int anchor) { return createParams(width, height, verb, anchor); }

    /**
     * From here to startWithLabeledValue every method is the byte[]-first form and forwards
     * straight to decoded, so decoded text is always inserted. appendAndBuild, appendField, finish
     * and finishWithInt also exist below in a CharSequence-first form that skips decoding. The
     * compiler picks between them by the first argument's type.
     */
    public static String appendAndBuild(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendAndFinish(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    /**
     * values is handed on as the same array, not wrapped again: appendBoolean(arr, key, "on=",
     * true) yields "on=", the decoded text and "true".
     */
    public static String appendBoolean(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendCountAndBuild(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendDecoded(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendDecodedAndBuild(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendDecodedBoolean(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendDecodedCount(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    /**
     * A Throwable value contributes its toString, not its stack trace; to include the trace, start
     * from getStackTraceBuilder as builder, which puts the trace first.
     */
    public static String appendDecodedError(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendDecodedInt(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    /**
     * Long values print in full decimal with no grouping: 3000000000L appears as 3000000000.
     */
    public static String appendDecodedLong(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendDecodedPair(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendDecodedString(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendDecodedText(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendDecodedTextAndBuild(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendDecodedToString(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    /**
     * appendDecodedValue(arr, key, new StringBuilder("v="), 1, 2) leaves "v=", the decoded text
     * and "12" in that builder and returns the same text.
     */
    public static String appendDecodedValue(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendDecodedValueAndBuild(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendDecodedWith(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendDecodedWithTag(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    /**
     * Elapsed values are printed as given, with no unit or conversion, so any unit must come from
     * the decoded text or a further value.
     */
    public static String appendElapsed(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendElapsedTime(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendEncoded(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendEntry(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendField(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendFlag(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    /**
     * An array passed as one of several values prints as its identity string, not its contents.
     */
    public static String appendFlagAndBuild(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendInt(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendIntField(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendLabel(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendLabelBoolean(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendLabelLong(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendLabeled(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendLabeledAndFinish(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendLabeledBoolean(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendLabeledInt(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendLabeledValue(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendLong(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendLongField(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendMessage(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendNumber(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendNumberAndBuild(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendObjectField(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendPair(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendPart(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendPartAndBuild(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendPartAndFinish(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendPrefixed(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendPrefixedInt(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendSegment(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendState(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    /**
     * A String value goes in unquoted and unescaped; an empty string adds nothing between its
     * neighbours.
     */
    public static String appendString(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendStringField(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendSuffix(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendSuffixAndBuild(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendTagMessage(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendText(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendTextAndBuild(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendTo(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendWithFlag(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendWithInt(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String appendWithText(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    /**
     * With no values, the result is just the caller's text followed by the decoded text.
     */
    public static String build(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String buildDecoded(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String buildDecodedText(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String buildEncoded(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String buildFallbackMessage(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String buildFormat(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String buildLabeledValue(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String buildLayoutTagMessage(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String buildLine(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    /**
     * Nothing is cached here; each call asks NativeStringLoader again.
     */
    public static String buildMessage(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String buildMismatchMessage(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String buildMismatchMessageWithPrefix(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String buildPlain(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String buildString(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String buildTagMessage(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String buildWithInt(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String buildWithString(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String buildWithSuffix(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String composeBoolean(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String composeMessage(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String composeString(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String composeTagMessage(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String composeText(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String concatDecoded(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String concatDecodedInt(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String concatDecrypted(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String concatDecryptedNumber(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String concatstr(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String decodeAndAppend(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String decodeAndConcat(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String decodeAppend(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String decodeAppendKey(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String decodeAppendValue(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String decodeChunk(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String decodeConcat(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String decodeInto(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String decodeIntoAlt(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String decodeIntoKey(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String decodeIntoValue(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String decodeTail(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String decodeText(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String decodeWithBuilder(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String describeMismatch(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String describeMismatch2(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String describeTagMismatch(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    /**
     * The tag in the name is not given to Log: none of these byte[]-first methods logs; only the
     * log helpers near the top do.
     */
    public static String describeTagMismatchWith(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String displayLength(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String encodeName(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String encodeNameAlt(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String encodeTag(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String encodeTagAlt(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String finish(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String finishDecoded(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String finishTagged(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String finishWith(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String finishWithInt(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String finishWithLabeledValue(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String finishWithObject(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String finishWrapped16(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    /**
     * No format specifiers are read: a % in the caller's text or the decoded text is copied as it
     * is, unlike String.format.
     */
    public static String format(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String formatAt(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String formatFlag(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String formatMessage(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    /**
     * Values sit back to back, so compared values need their own separators: values 3 and 5 give
     * "35".
     */
    public static String formatMismatch(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String formatMismatchAt(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String formatResult(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String formatTag(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String formatTagAlt(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String formatThrowable(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String formatstr(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String formatstrint(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String joinDecodedInt(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String joinDecodedWithTag(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String labelAndBuild(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }
    public static String startWithLabeledValue(byte[] arr, int key, CharSequence builder, Object... values) { return decoded(arr, key, builder, values); }

    /**
     * From here to wrap every method forwards to joined with no decoding. appendBracket("[", 4,
     * "]") gives "[4]", the brackets coming only from what the caller passes.
     */
    public static String appendAll(CharSequence builder, Object... values) { return joined(builder, values); }
    public static String appendAndBuild(CharSequence builder, Object... values) { return joined(builder, values); }
    public static String appendAndClose(CharSequence builder, Object... values) { return joined(builder, values); }
    /**
     * Doubles print through Double.toString, so 0.1 + 0.2 shows as 0.30000000000000004 and 1e7 as
     * 1.0E7.
     */
    public static String appendAndCloseDouble(CharSequence builder, Object... values) { return joined(builder, values); }
    public static String appendAndCloseInt(CharSequence builder, Object... values) { return joined(builder, values); }
    public static String appendAndCloseString(CharSequence builder, Object... values) { return joined(builder, values); }
    public static String appendBracket(CharSequence builder, Object... values) { return joined(builder, values); }
    public static String appendBracketed(CharSequence builder, Object... values) { return joined(builder, values); }
    /**
     * Closing methods add no closing character themselves: appendClose("(", 5) gives "(5" unless
     * ")" is passed as a value.
     */
    public static String appendClose(CharSequence builder, Object... values) { return joined(builder, values); }
    public static String appendCloseDouble(CharSequence builder, Object... values) { return joined(builder, values); }
    public static String appendCloseInt(CharSequence builder, Object... values) { return joined(builder, values); }
    public static String appendDoubleAndBuild(CharSequence builder, Object... values) { return joined(builder, values); }
    public static String appendDoubleAndClose(CharSequence builder, Object... values) { return joined(builder, values); }
    public static String appendField(CharSequence builder, Object... values) { return joined(builder, values); }
    public static String appendIntAndBuild(CharSequence builder, Object... values) { return joined(builder, values); }
    /**
     * A char value is boxed to Character and prints as the character itself: appendIntAndChar("",
     * 12, 'x') gives "12x".
     */
    public static String appendIntAndChar(CharSequence builder, Object... values) { return joined(builder, values); }
    public static String appendStringAndBuild(CharSequence builder, Object... values) { return joined(builder, values); }
    public static String appendStringAndChar(CharSequence builder, Object... values) { return joined(builder, values); }
    /**
     * Mixed values concatenate in argument order: appendTexts("n", 1, 'b', 2.5, true) gives
     * "n1b2.5true".
     */
    public static String appendTexts(CharSequence builder, Object... values) { return joined(builder, values); }
    public static String buildText(CharSequence builder, Object... values) { return joined(builder, values); }
    public static String closeWith(CharSequence builder, Object... values) { return joined(builder, values); }
    /**
     * With a String builder the caller's text is copied and left unchanged, so the same prefix can
     * be reused across calls.
     */
    public static String finish(CharSequence builder, Object... values) { return joined(builder, values); }
    public static String finishWithDouble(CharSequence builder, Object... values) { return joined(builder, values); }
    public static String finishWithInt(CharSequence builder, Object... values) { return joined(builder, values); }
    public static String finishWithString(CharSequence builder, Object... values) { return joined(builder, values); }
    /**
     * Nothing is trimmed or escaped; line breaks inside values pass into the result unchanged.
     */
    public static String finishWrapped(CharSequence builder, Object... values) { return joined(builder, values); }
    public static String wrap(CharSequence builder, Object... values) { return joined(builder, values); }
}
