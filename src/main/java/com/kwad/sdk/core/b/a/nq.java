/*
 * Maps a request-side model to and from JSON. It covers third-party age, gender and interest
 * values, a service token and four other string fields. The d_2 methods cast the generic model and
 * delegate to the private static a for reading and b for writing. Reading sets each field from the
 * source, using the opt defaults for missing keys. Writing adds a key only for a non-zero int or a
 * non-null, non-empty string, into the given object or a new one.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import app.crypto.Base64DecryptorKt;

import com.kwad.sdk.utils.JsonUtils;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class nq implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        nq.a((com.kwad.sdk.core.request.model.g) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return nq.b((com.kwad.sdk.core.request.model.g) jsonModel, json);
    }

    private static void a(com.kwad.sdk.core.request.model.g model, JSONObject json) {
        // With a null source the model keeps its current values.
        if (json == null) {
            return;
        }
        // optString yields the text "null" for JSON null values; those are stored as empty strings
        model.aXy = json.optString(NativeStringLoader.loadString(new byte[]{}, 34));
        if (JSONObject.NULL.toString().equals(model.aXy)) {
            model.aXy = "";
        }
        model.aXz = json.optString(Base64DecryptorKt.decrypt(new byte[]{}, 65));
        if (JSONObject.NULL.toString().equals(model.aXz)) {
            model.aXz = "";
        }
        // Age and gender read as 0 when the key is missing or the value cannot be coerced to a
        // number; for instance "25" becomes 25, but "n/a" becomes 0.
        model.thirdAge = json.optInt(Base64DecryptorKt.decrypt(new byte[]{}, 78));
        model.thirdGender = json.optInt(Base64DecryptorKt.decrypt(new byte[]{}, 52));
        model.thirdInterest = json.optString(Base64DecryptorKt.decrypt(new byte[]{}, 20));
        if (JSONObject.NULL.toString().equals(model.thirdInterest)) {
            model.thirdInterest = "";
        }
        model.aXA = json.optString(NativeStringLoader.loadString(new byte[]{}, 151));
        if (JSONObject.NULL.toString().equals(model.aXA)) {
            model.aXA = "";
        }
        model.serviceToken = json.optString(Base64DecryptorKt.decrypt(new byte[]{}, 253));
        if (JSONObject.NULL.toString().equals(model.serviceToken)) {
            model.serviceToken = "";
        }
        model.aXB = json.optString(NativeStringLoader.loadString(new byte[]{}, 75));
        if (JSONObject.NULL.toString().equals(model.aXB)) {
            model.aXB = "";
        }
    }

    private static JSONObject b(com.kwad.sdk.core.request.model.g model, JSONObject json) {
        // Keys already in a passed-in object are kept; only the non-default fields below are added
        // or replaced.
        if (json == null) {
            json = new JSONObject();
        }
        if (model.aXy != null && !model.aXy.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.loadString(new byte[]{}, 51), model.aXy);
        }
        if (model.aXz != null && !model.aXz.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.loadString(new byte[]{}, 212), model.aXz);
        }
        // A value of 0 is treated as unset, so an age or gender of 0 cannot be sent through this
        // method.
        if (model.thirdAge != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decrypt(new byte[]{}, 179), model.thirdAge);
        }
        if (model.thirdGender != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decrypt(new byte[]{}, 213), model.thirdGender);
        }
        if (model.thirdInterest != null && !model.thirdInterest.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.loadString(new byte[]{}, 154), model.thirdInterest);
        }
        if (model.aXA != null && !model.aXA.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.loadString(new byte[]{}, 242), model.aXA);
        }
        // The token is skipped when empty, so an empty token and a missing one produce the same
        // output.
        if (model.serviceToken != null && !model.serviceToken.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decrypt(new byte[]{}, 186), model.serviceToken);
        }
        if (model.aXB != null && !model.aXB.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decrypt(new byte[]{}, 213), model.aXB);
        }
        return json;
    }
}
