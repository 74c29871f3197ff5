/*
 * Reads and writes the single message string of a TkMessageInfo. Absent, JSON-null and empty
 * values are all treated as an empty string, which is never serialised.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TkMessageInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import app.crypto.Base64DecryptorKt;

import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class TkMessageInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel instance, JSONObject jsonObject) {
        // Throws ClassCastException for any model that is not a TkMessageInfo.
        readFields((TkMessageInfo) instance, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel instance, JSONObject jsonObject) {
        return writeFields((TkMessageInfo) instance, jsonObject);
    }

    private static void readFields(TkMessageInfo instance, JSONObject jsonObject) {
        if (jsonObject != null) {
            instance.message = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[0], 151));
            // optString returns the text "null" for a JSON null value, which is mapped to "" here.
            if (JSONObject.NULL.toString().equals(instance.message)) {
                instance.message = "";
            }
        }
    }

    private static JSONObject writeFields(TkMessageInfo instance, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A message read back as "" is skipped, so the key is written only for non-empty text.
        if (!(instance.message == null || instance.message.equals(""))) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 3), instance.message);
        }
        return jsonObject;
    }
}
