/*
 * Serialises a SplashPreloadManager.PreLoadItem with two long times, a string id and an int
 * material type. Parsing reads each field with an opt getter, so missing keys become 0 or an empty
 * string. Building writes a field only when it is non-zero or a non-empty string, into the
 * caller's JSONObject or a new one.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.splashscreen.SplashPreloadManager;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class PreLoadItemJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillPreLoadItem((SplashPreloadManager.PreLoadItem) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildPreLoadItemJson((SplashPreloadManager.PreLoadItem) jsonModel, jSONObject);
    }

    private static void fillPreLoadItem(SplashPreloadManager.PreLoadItem preLoadItem, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optLong returns 0 when the key is missing or not numeric.
        preLoadItem.cacheTime = jSONObject.optLong(NativeStringLoader.decode(new byte[]{}, 202));
        preLoadItem.expiredTime = jSONObject.optLong(NativeStringLoader.decode(new byte[]{}, 204));
        preLoadItem.preloadId = jSONObject.optString(NativeStringLoader.decode(new byte[]{}, 128));
        // optString renders a JSON null as the text "null"; that text is replaced with an empty
        // string, so null, a missing key and a literal "null" all end up as "".
        if (JSONObject.NULL.toString().equals(preLoadItem.preloadId)) {
            preLoadItem.preloadId = "";
        }
        preLoadItem.materialType = jSONObject.optInt(Base64DecryptorKt.decrypt(new byte[]{}, 168));
    }

    private static JSONObject buildPreLoadItemJson(SplashPreloadManager.PreLoadItem preLoadItem, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (preLoadItem.cacheTime != 0) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decrypt(new byte[]{}, 169), preLoadItem.cacheTime);
        }
        if (preLoadItem.expiredTime != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decode(new byte[]{}, 42), preLoadItem.expiredTime);
        }
        // Null and empty ids are skipped, which matches the empty string the parser stores for a
        // missing or null id.
        if (preLoadItem.preloadId != null && !preLoadItem.preloadId.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decode(new byte[]{}, 96), preLoadItem.preloadId);
        }
        if (preLoadItem.materialType != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decode(new byte[]{}, 24), preLoadItem.materialType);
        }
        return jSONObject;
    }
}
