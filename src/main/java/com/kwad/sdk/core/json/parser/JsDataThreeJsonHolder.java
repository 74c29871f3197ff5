/*
 * Maps the data string of a JsDataThreeInfo to and from a JSONObject for JsonParser2, casting the
 * JsonModel and delegating to private static helpers. A null input leaves the model as it is on
 * read and produces a fresh object on write.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.content.JsDataThreeInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class JsDataThreeJsonHolder implements JsonParser2 {
   @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((JsDataThreeInfo) model, json);
    }

   @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonFields((JsDataThreeInfo) model, json);
    }

    
    private static void parseFields(JsDataThreeInfo model, JSONObject json) {
        if (json == null) {
            return;
        }

        model.data = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 133));
        if (JSONObject.NULL.toString().equals(model.data)) {
            model.data = "";
        }
    }

    
    private static JSONObject toJsonFields(JsDataThreeInfo model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // An empty or null data string is omitted, matching the empty value that parsing stores
        // for a missing or null key.
        if (model.data != null && !model.data.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 220), model.data);
        }
        return json;
    }
}
