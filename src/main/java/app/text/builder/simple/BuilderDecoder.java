package app.text.builder.simple;

import app.util.text.builder.StringBuilderUtil;

/** The text helpers of StringBuilderUtil under the name BuilderDecoder, with the forms its callers add. */
public class BuilderDecoder extends StringBuilderUtil {
}
