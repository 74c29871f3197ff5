/*
 * Reads and writes a FeedPageItem's material type, material URL and creative id through a
 * JSONObject. parseJson and toJson cast the model and delegate to static helpers. Parsing falls
 * back to 0 or an empty string when a value is absent. Writing leaves out any field that still
 * holds that default, so the defaults never show up in the output.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.feed.monitor.FeedPageInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class FeedPageItemParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((FeedPageInfo.FeedPageItem) model, json);
    }
    
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJson((FeedPageInfo.FeedPageItem) model, json);
    }
    
    private static void parseFields(FeedPageInfo.FeedPageItem data, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt and optLong return 0 when the key is absent or its value cannot be read as a
        // number.
        data.materialType = json.optInt(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 32));
        data.materialUrl = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 212));
        // A JSON null comes back from optString as the text "null", and it is stored as "" here.
        if (JSONObject.NULL.toString().equals(data.materialUrl)) {
            data.materialUrl = "";
        }
        data.creativeId = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 180));
    }
    
    private static JSONObject buildJson(FeedPageInfo.FeedPageItem data, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero counts as unset, so a materialType of 0 or a creativeId of 0L writes no key.
        if (data.materialType != 0) {
            JsonUtils.putValue(json, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 39), data.materialType);
        }
        if (data.materialUrl != null && !data.materialUrl.equals("")) {
            JsonUtils.putValue(json, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 192), data.materialUrl);
        }
        if (data.creativeId != 0L) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 92), data.creativeId);
        }
        return json;
    }
}
