/*
 * Reads and writes the single int field auB of the tachikoma model x, with a fallback on read and
 * an unconditional write.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import app.crypto.Base64DecryptorKt;

import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class nr implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        nr.a((com.kwad.components.core.webview.tachikoma.c.x) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return nr.b((com.kwad.components.core.webview.tachikoma.c.x) jsonModel, json);
    }

    /**
     * A null source leaves auB unchanged. Otherwise a missing or non-numeric key gives the
     * fallback. That fallback is parsed from a string on each call and throws
     * NumberFormatException if the string is not an integer.
     */
    private static void a(com.kwad.components.core.webview.tachikoma.c.x model, JSONObject json) {
        if (json == null) {
            return;
        }
        // the fallback value is itself kept as an encrypted number string
        model.auB = json.optInt(Base64DecryptorKt.decrypt(new byte[]{}, 209),
                new Integer(Base64DecryptorKt.decrypt(new byte[]{}, 84)).intValue());
    }

    private static JSONObject b(com.kwad.components.core.webview.tachikoma.c.x model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Unlike the other converters, the value is written even when it is 0.
        JsonUtils.putValue(json, Base64DecryptorKt.decrypt(new byte[]{}, 141), model.auB);
        return json;
    }
}
