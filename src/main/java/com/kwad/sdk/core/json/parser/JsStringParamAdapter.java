/*
 * Moves the single string value of DownloadProgressHandler.JsStringParam to and from a JSONObject
 * under one key. The JsonParser2 methods cast the model and delegate to the static helpers.
 * Reading maps a missing key or a JSON null to "", and writing omits a null or empty value.
 */
package com.kwad.sdk.core.json.parser;

import com.oo.nativeutil.NativeStringLoader;
import com.kwad.components.core.webview.jshandler.DownloadProgressHandler.JsStringParam;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class JsStringParamAdapter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((JsStringParam) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((JsStringParam) jsonModel, jSONObject);
    }

    /**
     * A null source returns early, so value keeps whatever it held before.
     */
    private static void readFields(JsStringParam jsStringParam, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        jsStringParam.value = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{},221));
        // optString turns a JSON null into the text "null"
        if (JSONObject.NULL.toString().equals(jsStringParam.value)) {
            jsStringParam.value = "";
        }
    }

    /**
     * A null target becomes a new JSONObject. The returned object is the one that received the
     * key, if any.
     */
    private static JSONObject writeFields(JsStringParam jsStringParam, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A null or empty value writes nothing. The output then has no key, and reading it back
        // gives "".
        if (jsStringParam.value != null && !jsStringParam.value.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{},203), jsStringParam.value);
        }
        return jSONObject;
    }
}
