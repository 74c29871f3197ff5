package app.strings;

import app.util.text.builder.StringBuilderUtil;

/** The text helpers of StringBuilderUtil under the name DecodedStringBuilder, with the forms its callers add. */
public class DecodedStringBuilder extends StringBuilderUtil {
}
