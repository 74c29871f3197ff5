package app.text.format;

import app.util.text.builder.StringBuilderUtil;

/** The text helpers of StringBuilderUtil under the name MessageFormatter, with the forms its callers add. */
public class MessageFormatter extends StringBuilderUtil {
}
