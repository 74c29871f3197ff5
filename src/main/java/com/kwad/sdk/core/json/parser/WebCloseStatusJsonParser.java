/*
 * Converts the boolean flag and int close type of a WebCloseStatus between the model and JSON
 * through the JsonParser2 casts and two private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class WebCloseStatusJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readFields((WebCloseStatus) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeFields((WebCloseStatus) model, jSONObject);
    }

    private static void readFields(WebCloseStatus webCloseStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optBoolean and optInt fall back to false and 0 when the key is absent or of another
        // type, so a missing key yields those defaults rather than an error.
        webCloseStatus.interactSuccess = jSONObject.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 233));
        webCloseStatus.closeType = jSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 233));
    }

    private static JSONObject writeFields(WebCloseStatus webCloseStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only values that differ from those defaults are written: a false flag or a zero close
        // type adds no key, so a status of false and 0 produces an empty object.
        if (webCloseStatus.interactSuccess) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 250), webCloseStatus.interactSuccess);
        }
        if (webCloseStatus.closeType != 0) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 89), webCloseStatus.closeType);
        }
        return jSONObject;
    }
}
