/*
 * Reads and writes an AdInfo.UnDownloadConf, whose only mapped content is a nested
 * unDownloadRegionConf object. parseJson and toJson cast the model and delegate to the static
 * helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;

import app.crypto.Base64DecryptorKt;

import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class UnDownloadConfJsonParser implements JsonParser2 {
    private static void parseFields(AdInfo.UnDownloadConf unDownloadConf, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // A non-null input always replaces any existing region config with a fresh instance before
        // parsing. optJSONObject yields null when the key is absent or not an object, and that
        // null is passed on to the new instance's parseJson.
        unDownloadConf.unDownloadRegionConf = new AdInfo.UnDownloadRegionConf();
        unDownloadConf.unDownloadRegionConf.parseJson(jsonObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 166)));
    }

    private static JSONObject buildJson(AdInfo.UnDownloadConf unDownloadConf, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        JsonUtils.putJsonModel(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 38), unDownloadConf.unDownloadRegionConf);
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseFields((AdInfo.UnDownloadConf) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return buildJson((AdInfo.UnDownloadConf) model, jsonObject);
    }
}
