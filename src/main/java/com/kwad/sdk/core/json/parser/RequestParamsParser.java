/*
 * Maps the single string field resultValue of RequestParams to and from JSON through the
 * JsonParser2 contract. A missing key or JSON null reads as "", and a null or empty value is left
 * out when writing.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.a.a.RequestParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class RequestParamsParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // Throws ClassCastException unless model is a RequestParams.
        parseFields((RequestParams) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJson((RequestParams) model, json);
    }

    /**
     * Returns early on null json and leaves resultValue as it was.
     */
    private static void parseFields(RequestParams requestParams, JSONObject json) {
        if (json == null) {
            return;
        }
        requestParams.resultValue = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{},
                230));
        // optString renders JSON null as the text "null"; this turns it, and a literal "null"
        // string, into "".
        if (JSONObject.NULL.toString().equals(requestParams.resultValue)) {
            requestParams.resultValue = "";
        }
    }

    private static JSONObject buildJson(RequestParams requestParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String resultValue = requestParams.resultValue;
        // Skipping both null and "" means that, after a write and parse, a null resultValue reads
        // back as "".
        if (resultValue != null && !resultValue.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 211),
                    requestParams.resultValue);
        }
        return json;
    }
}
