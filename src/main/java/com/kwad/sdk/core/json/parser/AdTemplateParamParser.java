/*
 * Converts a WebViewParams model to and from a JSONObject, covering a nested ad template and two
 * string fields. The public JsonParser2 methods cast the generic model to WebViewParams and
 * delegate to private static helpers, so passing any other JsonModel type throws
 * ClassCastException. Each key is produced by a decoding call rather than written as a literal.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.bridge.model.WebViewParams;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class AdTemplateParamParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseJson((WebViewParams) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((WebViewParams) jsonModel, jsonObject);
    }

    private static void parseJson(WebViewParams webViewParams, JSONObject object) {
        if (object == null) {
            return;
        }
        // A fresh AdTemplate replaces any earlier one on every parse, even when the nested object
        // is absent, in which case optJSONObject hands it null.
        webViewParams.adTemplate = new AdTemplate();
        webViewParams.adTemplate.parseJson(object.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 242)));
        webViewParams.llsid = object.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 110));
        // Under org.json, optString turns a JSON null into the text "null", so that text is reset
        // to an empty string; a missing key already yields "".
        if (JSONObject.NULL.toString().equals(webViewParams.llsid)) {
            webViewParams.llsid = "";
        }
        webViewParams.extra = object.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 211));
        if (JSONObject.NULL.toString().equals(webViewParams.extra)) {
            webViewParams.extra = "";
        }
    }

    private static JSONObject toJson(WebViewParams webViewParams, JSONObject object) {
        if (object == null) {
            // A null target gets a new object, so callers may pass null and use the returned
            // object.
            object = new JSONObject();
        }
        JsonUtils.putJsonModel(object, NativeStringLoader.decodeString(new byte[]{}, 180), webViewParams.adTemplate);
        String llsid = webViewParams.llsid;
        // Null or empty strings are left out, and a missing key parses back to "", so an empty
        // value survives a round trip.
        if (llsid != null && !llsid.equals("")) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 197), webViewParams.llsid);
        }
        String extra = webViewParams.extra;
        if (extra != null && !extra.equals("")) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 195), webViewParams.extra);
        }
        return object;
    }
}
