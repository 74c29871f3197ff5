/*
 * Converts a TemplateConfigMap, which holds two nested TemplateConfig objects, to and from JSON.
 * Parsing creates each TemplateConfig and lets its own parseJson read the matching sub-object.
 * Serializing hands each config to JsonUtils.putModel. The public JsonParser2 overrides cast the
 * model and forward to these helpers.
 */
package com.kwad.sdk.core.json.parser;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TemplateConfigMapParser implements JsonParser2 {
    private static void parseJson(SdkConfigData.TemplateConfigMap templateConfigMap, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each config is created and stored on the map before its sub-object is read. Both fields
        // are therefore non-null after a non-null parse, even when the key is missing and
        // optJSONObject passes null.
        TemplateConfig couponOpenConfig = new TemplateConfig();
        templateConfigMap.couponOpenConfig = couponOpenConfig;
        couponOpenConfig.parseJson(json.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 188)));
        TemplateConfig couponInfoConfig = new TemplateConfig();
        templateConfigMap.couponInfoConfig = couponInfoConfig;
        couponInfoConfig.parseJson(json.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 74)));
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((SdkConfigData.TemplateConfigMap) model, json);
    }

    private static JSONObject toJson(SdkConfigData.TemplateConfigMap templateConfigMap, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Both configs are passed to putModel with no null or default check, so each key's
        // handling depends entirely on putModel.
        JsonUtils.putModel(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 52), templateConfigMap.couponOpenConfig);
        JsonUtils.putModel(json, NativeStringLoader.decodeString(new byte[]{}, 143), templateConfigMap.couponInfoConfig);
        return json;
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((SdkConfigData.TemplateConfigMap) model, json);
    }
}
