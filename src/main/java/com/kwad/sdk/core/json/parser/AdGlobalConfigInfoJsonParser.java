/*
 * Serializes AdGlobalConfigInfo, which mixes scalar settings with four nested config models.
 * Parsing reads a page type, a boolean flag and a long, then builds a fresh instance of each
 * nested model and lets it parse its own sub-object. Building writes scalars only when they differ
 * from their defaults, and passes every nested model to JsonUtils.putModel without a check.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.utils.JsonUtils;

import static app.crypto.Base64DecryptorKt.decodeBase64;

import static com.oo.nativeutil.NativeStringLoader.decodeString;

import org.json.JSONObject;

public final class AdGlobalConfigInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsob) {
        parseFields((AdGlobalConfigInfo) model, jsob);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jso) {
        return buildJson((AdGlobalConfigInfo) model, jso);
    }

    /**
     * A null object returns before any nested model is created, so the existing children stay as
     * they were.
     */
    private static void parseFields(AdGlobalConfigInfo configInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        configInfo.neoPageType = json.optInt(decodeBase64(new byte[]{}, 52));
        // Each nested field gets a new instance before parsing. optJSONObject returns null when
        // the key is missing or holds a non-object, and that null is passed to the child's
        // parseJson.
        configInfo.neoScanAggregationSceneInfo = new AdGlobalConfigInfo.NeoScanAggregationSceneInfo();
        configInfo.neoScanAggregationSceneInfo.parseJson(json.optJSONObject(decodeBase64(new byte[]{}, 46)));
        configInfo.cycleAggregationInfo = new AdGlobalConfigInfo.CycleAggregationInfo();
        configInfo.cycleAggregationInfo.parseJson(json.optJSONObject(decodeString(new byte[]{}, 217)));
        // optBoolean yields false for a missing key, and optLong below yields 0.
        configInfo.uaidEnable = json.optBoolean(decodeBase64(new byte[]{}, 195));
        configInfo.adVideoPreCacheConfig = new AdVideoPreCacheConfig();
        configInfo.adVideoPreCacheConfig.parseJson(json.optJSONObject(decodeString(new byte[]{}, 37)));
        configInfo.refreshToken = new AdGlobalConfigInfo.RefreshToken();
        configInfo.refreshToken.parseJson(json.optJSONObject(decodeString(new byte[]{}, 144)));
        configInfo.authError = json.optLong(decodeBase64(new byte[]{}, 224));
    }

    /**
     * Scalars at their defaults (0, false) are skipped. Each nested model is written through
     * putModel in the same order it was parsed.
     */
    private static JSONObject buildJson(AdGlobalConfigInfo configInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (configInfo.neoPageType != 0) {
            JsonUtils.putValue(json, decodeString(new byte[]{}, 239), configInfo.neoPageType);
        }
        JsonUtils.putModel(json, decodeBase64(new byte[]{}, 38), configInfo.neoScanAggregationSceneInfo);
        JsonUtils.putModel(json, decodeBase64(new byte[]{}, 0), configInfo.cycleAggregationInfo);
        // Only true is written, since false is what optBoolean returns for an absent key.
        if (configInfo.uaidEnable) {
            JsonUtils.putValue(json, decodeString(new byte[]{}, 5), configInfo.uaidEnable);
        }
        JsonUtils.putModel(json, decodeString(new byte[]{}, 147), configInfo.adVideoPreCacheConfig);
        JsonUtils.putModel(json, decodeBase64(new byte[]{}, 156), configInfo.refreshToken);
        if (configInfo.authError != 0) {
            JsonUtils.putValue(json, decodeString(new byte[]{}, 225), configInfo.authError);
        }
        return json;
    }
}
