package app.crypto.builder.codec.core;

import app.util.text.builder.StringBuilderUtil;

/** The text helpers of StringBuilderUtil under the name StringBuilderDecoder, with the forms its callers add. */
public class StringBuilderDecoder extends StringBuilderUtil {
}
