/*
 * Converts an a_2.a model with three string fields, Pu, apu and apv, to and from a JSONObject
 * through the d_2 interface. Reading turns a JSON null into an empty string. Writing skips any
 * field that is null or empty, so blank fields never appear in the output.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.crash.a_2;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class an implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((a_2.a) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((a_2.a) jsonModel, json);
    }

    private static void a(a_2.a jsCall, JSONObject json) {
        if (json != null) {
            // optString returns the text "null" for a JSON null value, so the following check maps
            // it back to an empty string; a literal "null" string is cleared the same way.
            jsCall.Pu = json.optString(NativeStringLoader.decodeString(new byte[]{}, 11));
            if (JSONObject.NULL.toString().equals(jsCall.Pu)) {
                jsCall.Pu = "";
            }
            jsCall.apu = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 126));
            if (JSONObject.NULL.toString().equals(jsCall.apu)) {
                jsCall.apu = "";
            }
            jsCall.apv = json.optString(NativeStringLoader.decodeString(new byte[]{}, 227));
            if (JSONObject.NULL.toString().equals(jsCall.apv)) {
                jsCall.apv = "";
            }
        }
    }

    private static JSONObject b(a_2.a jsCall, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Parsing turns missing keys into empty strings, so this check stops a parse-then-write
        // round trip from emitting empty values.
        String method = jsCall.Pu;
        if (!(method == null || method.equals(""))) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 148), jsCall.Pu);
        }
        String params = jsCall.apu;
        if (!(params == null || params.equals(""))) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 187), jsCall.apu);
        }
        String callbackId = jsCall.apv;
        if (!(callbackId == null || callbackId.equals(""))) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 116), jsCall.apv);
        }
        return json;
    }
}
