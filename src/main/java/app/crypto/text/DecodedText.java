package app.crypto.text;

import app.util.text.builder.StringBuilderUtil;

/** The text helpers of StringBuilderUtil under the name DecodedText, with the forms its callers add. */
public class DecodedText extends StringBuilderUtil {
}
