/*
 * Copies six numeric and text fields of a report model between that model and a JSONObject: a()
 * fills the model from JSON and b() writes it back, each field under a key produced by the string
 * decoder calls. Reading with a null object changes nothing, while writing with a null object
 * starts a fresh one. Only non-default values are written, so a field left at zero or empty is
 * omitted and later reads back as that same default.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.report.model.a;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class bg implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        // The cast throws ClassCastException if a model of another type is passed.
        a info = (a) jsonModel;
        if (json == null) {
            return;
        }
        info.bnv = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 46));
        info.bnw = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 238));
        // optString yields the text "null" when the key holds JSON null; it is turned into an
        // empty string, so a stored string "null" also reads back as empty.
        if (JSONObject.NULL.toString().equals(info.bnw)) {
            info.bnw = "";
        }
        info.bnx = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 89));
        info.bny = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 244));
        info.bnz = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 204));
        info.bnA = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 37));
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        a info = (a) jsonModel;
        if (json == null) {
            json = new JSONObject();
        }
        if (info.bnv != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 32), info.bnv);
        }
        if (info.bnw != null && !info.bnw.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 172), info.bnw);
        }
        if (info.bnx != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 7), info.bnx);
        }
        if (info.bny != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 103), info.bny);
        }
        if (info.bnz != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 233), info.bnz);
        }
        if (info.bnA != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 101), info.bnA);
        }
        return json;
    }
}
