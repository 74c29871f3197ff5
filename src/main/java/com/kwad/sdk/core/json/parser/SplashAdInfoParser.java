/*
 * Converts SplashAdInfo, a daily show count plus a nested SplashStyleControl, to and from JSON.
 * Parsing builds a new SplashStyleControl on each call and lets it read its own sub-object.
 * Writing skips a zero count and passes the nested model to putJsonModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.request.model.StatusInfo.SplashAdInfo;
import com.kwad.sdk.core.request.model.StatusInfo.SplashStyleControl;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class SplashAdInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((SplashAdInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((SplashAdInfo) jsonModel, jSONObject);
    }

    private static void parseFields(SplashAdInfo splashAdInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            // A count that is missing or not numeric reads as 0.
            splashAdInfo.dailyShowCount = jSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 43));
            // The new instance replaces any earlier style control, so nothing from a prior parse
            // is kept. A missing sub-object passes null to the child's parseJson.
            splashAdInfo.splashStyleControl = new SplashStyleControl();
            splashAdInfo.splashStyleControl.parseJson(jSONObject.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 6)));
        }
    }

    private static JSONObject buildJson(SplashAdInfo splashAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A count of 0 is left out, matching the parse default. The nested model below is always
        // passed on.
        if (splashAdInfo.dailyShowCount != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 252), splashAdInfo.dailyShowCount);
        }
        JsonUtils.putJsonModel(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 43), splashAdInfo.splashStyleControl);
        return jSONObject;
    }
}
