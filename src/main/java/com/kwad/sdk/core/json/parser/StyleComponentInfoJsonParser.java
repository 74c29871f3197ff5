/*
 * Converts an AdMatrixInfo.StyleComponentInfo to and from a JSONObject; it holds two
 * AdMatrixInfo.ComponentTemplateInfo objects (play card and end card) and a boolean flag. Parsing
 * allocates both template objects even when their sub-objects are missing and lets each parse its
 * own part. Writing delegates the templates to JsonUtils.putJsonModel and adds the flag only when
 * it is true.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class StyleComponentInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((AdMatrixInfo.StyleComponentInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdMatrixInfo.StyleComponentInfo) model, json);
    }

    private static void parseJson(AdMatrixInfo.StyleComponentInfo styleComponentInfo, JSONObject json) {
        if (json != null) {
            styleComponentInfo.playCardInfo = new AdMatrixInfo.ComponentTemplateInfo();
            styleComponentInfo.playCardInfo.parseJson(json.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 85)));
            styleComponentInfo.endCardInfo = new AdMatrixInfo.ComponentTemplateInfo();
            styleComponentInfo.endCardInfo.parseJson(json.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 141)));
            // optBoolean yields false for a missing key or for a value that is neither a boolean
            // nor a "true"/"false" string, which is the same case toJson omits.
            styleComponentInfo.styleComponentFlag = json.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 161));
        }
    }

    private static JSONObject toJson(AdMatrixInfo.StyleComponentInfo styleComponentInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putJsonModel(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 101), styleComponentInfo.playCardInfo);
        JsonUtils.putJsonModel(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 39), styleComponentInfo.endCardInfo);
        if (styleComponentInfo.styleComponentFlag) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 253), styleComponentInfo.styleComponentFlag);
        }
        return json;
    }
}
