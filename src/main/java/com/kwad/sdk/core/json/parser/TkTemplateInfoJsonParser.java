/*
 * Moves a TkTemplateInfo's template id between the model and JSON. An id that is absent, JSON null
 * or empty is read as "" and left out when writing.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TkTemplateInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import app.crypto.Base64DecryptorKt;

import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class TkTemplateInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel instance, JSONObject jsonObject) {
        readFields((TkTemplateInfo) instance, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel instance, JSONObject jsonObject) {
        return writeFields((TkTemplateInfo) instance, jsonObject);
    }

    private static void readFields(TkTemplateInfo instance, JSONObject jsonObject) {
        // Nothing changes when jsonObject is null, so an id set earlier survives a call with no
        // JSON.
        if (jsonObject != null) {
            instance.templateId = jsonObject.optString(NativeStringLoader.decodeString(new byte[0], 200));
            if (JSONObject.NULL.toString().equals(instance.templateId)) {
                instance.templateId = "";
            }
        }
    }

    private static JSONObject writeFields(TkTemplateInfo instance, JSONObject jsonObject) {
        // Passing an existing object lets the id be added to it; otherwise a new one is built and
        // returned, and it stays empty when the id is null or "".
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (!(instance.templateId == null || instance.templateId.equals(""))) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 112), instance.templateId);
        }
        return jsonObject;
    }
}
