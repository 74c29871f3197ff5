/*
 * Reads and writes the two int settings of a JsLiveStatusInfo, showLiveStatus and showLiveStyle,
 * against a JSONObject for JsonParser2. The public methods cast the JsonModel and delegate to
 * private static helpers. 0 is both the value read for an absent key and the value skipped on
 * output.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.live.JsLiveStatusInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class JsLiveStatusJsonHolder implements JsonParser2 {
   @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((JsLiveStatusInfo) model, json);
    }

   @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonFields((JsLiveStatusInfo) model, json);
    }

    
    private static void parseFields(JsLiveStatusInfo model, JSONObject json) {
        if (json == null) {
            return;
        }

        // Each field is read independently, so a missing or non-numeric key sets only that field
        // to 0.
        model.showLiveStatus = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 182));

        model.showLiveStyle = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 193));
    }

    
    private static JSONObject toJsonFields(JsLiveStatusInfo model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Each field is checked separately, so one field at 0 doesn't stop the other from being
        // written.
        if (model.showLiveStatus != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 1), model.showLiveStatus);
        }
        if (model.showLiveStyle != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 166), model.showLiveStyle);
        }
        return json;
    }
}
