/*
 * Builds an unchecked exception whose message is the given text joined with ",problem area:" and
 * the area name.
 */
package com.lorradex.error;

import app.util.text.builder.StringBuilderUtil;

public class ProblemAreaException extends RuntimeException {
    public ProblemAreaException(String msg, String area) {
        super(StringBuilderUtil.join(msg, ",problem area:", area));
    }
}
