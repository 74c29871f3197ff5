/*
 * Copies a CommercialResult to and from an org.json object. parseJson reads two int fields and
 * three text fields, and toJson writes back only those that differ from their defaults. Both entry
 * points cast the given JsonModel, so any other model type throws ClassCastException. No state is
 * kept between calls.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.CommercialResult;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import app.crypto.Base64DecryptorKt;

import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class CommercialResultJsonHandler implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildResultJson((CommercialResult) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseResult((CommercialResult) jsonModel, json);
    }

    private static void parseResult(CommercialResult result, JSONObject json) {
        // A null source leaves every field of the result as it was.
        if (json == null) {
            return;
        }
        result.status = json.optInt(Base64DecryptorKt.decodeBase64(new byte[0], 207));
        result.resultCode = json.optInt(NativeStringLoader.decodeString(new byte[0], 161));
        result.url = json.optString(NativeStringLoader.decodeString(new byte[0], 255));
        // optString returns a JSON null as the text of JSONObject.NULL, so that text is turned
        // into an empty string here, and the same happens in the two checks below.
        if (JSONObject.NULL.toString().equals(result.url)) {
            result.url = "";
        }
        result.message = json.optString(NativeStringLoader.decodeString(new byte[0], 139));
        if (JSONObject.NULL.toString().equals(result.message)) {
            result.message = "";
        }
        result.extra = json.optString(NativeStringLoader.decodeString(new byte[0], 69));
        if (JSONObject.NULL.toString().equals(result.extra)) {
            result.extra = "";
        }
    }

    private static JSONObject buildResultJson(CommercialResult result, JSONObject json) {
        // Without a target, a fresh object is made; otherwise keys are added to the caller's
        // object, and that same instance is returned.
        if (json == null) {
            json = new JSONObject();
        }
        int status = result.status;
        // Zero counts as unset: a status of 0 is left out, while 5 is written.
        if (status != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[0], 252), status);
        }
        int resultCode = result.resultCode;
        if (resultCode != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[0], 0), resultCode);
        }
        String url = result.url;
        // Null and empty text are both skipped, so neither writes a key.
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[0], 168), result.url);
        }
        String message = result.message;
        if (message != null && !message.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[0], 65), result.message);
        }
        String extra = result.extra;
        if (extra != null && !extra.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[0], 195), result.extra);
        }
        return json;
    }
}
