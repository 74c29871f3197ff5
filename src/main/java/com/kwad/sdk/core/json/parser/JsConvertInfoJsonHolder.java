/*
 * Serializes a JsConvertInfo (three int type codes, a string convertId and an int convertCount) to
 * and from a JSONObject for JsonParser2. The public methods cast the JsonModel and delegate to
 * private static helpers. Reading assigns every field from its key, with org.json defaults (0 or
 * empty string) for absent keys. Writing emits each field only when it differs from that default,
 * either into the caller's object, which is filled in place and returned, or into a new one when
 * null is passed.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.convert.JsConvertInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class JsConvertInfoJsonHolder implements JsonParser2 {
   @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((JsConvertInfo) model, json);
    }

   @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonFields((JsConvertInfo) model, json);
    }

    
    private static void parseFields(JsConvertInfo model, JSONObject json) {
        if (json == null) {
            return;
        }

        // optInt also accepts numbers held as strings or doubles, truncating 2.7 to 2; any other
        // value reads as 0.
        model.pageType = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 12));

        model.convertType = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 179));

        model.sourceType = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 222));

        model.convertId = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 155));
        // optString returns a JSON null as "null"; that is normalized to empty here, and toJson
        // then skips it.
        if (JSONObject.NULL.toString().equals(model.convertId)) {
            model.convertId = "";
        }

        model.convertCount = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 80));
    }

    
    private static JSONObject toJsonFields(JsConvertInfo model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (model.pageType != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 0), model.pageType);
        }
        if (model.convertType != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 242), model.convertType);
        }
        if (model.sourceType != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 50), model.sourceType);
        }
        if (model.convertId != null && !model.convertId.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 195), model.convertId);
        }
        if (model.convertCount != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 246), model.convertCount);
        }
        return json;
    }
}
