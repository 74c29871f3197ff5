/*
 * Carries the single requestData string of a JsConvertRequestInfo between a JSONObject and the
 * model for JsonParser2, casting the JsonModel and delegating to private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.convert.JsConvertRequestInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class JsConvertRequestJsonHolder implements JsonParser2 {
   @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((JsConvertRequestInfo) model, json);
    }

   @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonFields((JsConvertRequestInfo) model, json);
    }

    
    private static void parseFields(JsConvertRequestInfo model, JSONObject json) {
        if (json == null) {
            return;
        }

        model.requestData = json.optString(NativeStringLoader.decodeString(new byte[]{}, 226));
        // optString yields "null" for a JSON null and "" for a missing key, so both end up as
        // empty here.
        if (JSONObject.NULL.toString().equals(model.requestData)) {
            model.requestData = "";
        }
    }

    
    private static JSONObject toJsonFields(JsConvertRequestInfo model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Null and empty requestData are both left out, so an unset model adds nothing to the
        // target.
        if (model.requestData != null && !model.requestData.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 76), model.requestData);
        }
        return json;
    }
}
