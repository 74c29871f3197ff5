package app.crypto.helper.text;

import app.util.text.builder.StringBuilderUtil;

/** The text helpers of StringBuilderUtil under the name StringHelper, with the forms its callers add. */
public class StringHelper extends StringBuilderUtil {
    public static String appendFlagAndLog(CharSequence builder, boolean flag, String tag) { return logged(tag, joined(builder, flag)); }
}
