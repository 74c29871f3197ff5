/*
 * Reads and writes a WebViewLoadMsg, four string fields and one int state, through JsonParser2
 * casts and two private static helpers. Both helpers handle the fields in the same order, and the
 * writer omits any field left at its empty or zero value.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.WebViewLoadMsg;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class WebViewLoadMsgJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readFields((WebViewLoadMsg) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeFields((WebViewLoadMsg) model, jSONObject);
    }

    private static void readFields(WebViewLoadMsg webViewLoadMsg, JSONObject jSONObject) {
        // A null input returns at once, leaving every field of the model as it was.
        if (jSONObject == null) {
            return;
        }
        webViewLoadMsg.url = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 187));
        // optString yields the text "null" for a JSON null, so this check turns it into an empty
        // string, the same value a missing key gives.
        if (JSONObject.NULL.toString().equals(webViewLoadMsg.url)) {
            webViewLoadMsg.url = "";
        }
        // optInt gives 0 for a missing or unparseable key, so 0 also stands for a state that was
        // not given.
        webViewLoadMsg.state = jSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 57));
        webViewLoadMsg.interval = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 196));
        if (JSONObject.NULL.toString().equals(webViewLoadMsg.interval)) {
            webViewLoadMsg.interval = "";
        }
        webViewLoadMsg.failReason = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 252));
        if (JSONObject.NULL.toString().equals(webViewLoadMsg.failReason)) {
            webViewLoadMsg.failReason = "";
        }
        // interval and costTime are kept as strings, so a numeric JSON value is read as its text;
        // for example 120 becomes "120".
        webViewLoadMsg.costTime = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 47));
        if (JSONObject.NULL.toString().equals(webViewLoadMsg.costTime)) {
            webViewLoadMsg.costTime = "";
        }
    }

    private static JSONObject writeFields(WebViewLoadMsg webViewLoadMsg, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = webViewLoadMsg.url;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 149), webViewLoadMsg.url);
        }
        // A state of 0 is not written, so a message with state 0 and all strings empty produces an
        // empty object.
        if (webViewLoadMsg.state != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 189), webViewLoadMsg.state);
        }
        String str2 = webViewLoadMsg.interval;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 28), webViewLoadMsg.interval);
        }
        String str3 = webViewLoadMsg.failReason;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 39), webViewLoadMsg.failReason);
        }
        String str4 = webViewLoadMsg.costTime;
        if (str4 != null && !str4.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 24), webViewLoadMsg.costTime);
        }
        return jSONObject;
    }
}
