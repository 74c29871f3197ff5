/*
 * Holds a string and three long values in public fields, and renders them as one line of text
 * whose labels are produced at run time by a decoder.
 */
package com.kwad.components.core.proxy.a;

import androidx.annotation.NonNull;

import app.crypto.StringDecoder;
import app.util.text.builder.StringBuilderUtil;

public final class b {

    public long ajA;

    public String ajr;

    public long ajy;

    public long ajz;

    @NonNull
    @Override
    public final String toString() {
        // Values are written in the order ajr, ajy, ajz, ajA, with a quote right after ajr; the
        // helper receives the builder, ajA and the closing brace.
        return StringBuilderUtil.appendAndBuild(new StringBuilder(StringDecoder.decode(new byte[]{}, 170)).append(ajr).append('\'')
                .append(StringDecoder.decode(new byte[]{}, 175)).append(ajy)
                .append(StringDecoder.decode(new byte[]{}, 97)).append(ajz)
                .append(StringDecoder.decode(new byte[]{}, 131)), ajA, '}');
    }
}
