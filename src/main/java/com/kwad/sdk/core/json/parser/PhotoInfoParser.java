/*
 * Converts a PhotoInfo model to and from a JSONObject: one string field plus two nested models,
 * BaseInfo and VideoInfo, whose own parseJson and JsonUtils.putJsonModel handle their contents.
 * The public methods cast to PhotoInfo, so another model type throws ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class PhotoInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((PhotoInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonFields((PhotoInfo) jsonModel, jSONObject);
    }

    private static void parseFields(PhotoInfo photoInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optString gives "" for a missing key and "null" for a JSON null, which the next check
        // clears to "".
        photoInfo.mOriginJString = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 133));
        if (JSONObject.NULL.toString().equals(photoInfo.mOriginJString)) {
            photoInfo.mOriginJString = "";
        }
        // Fresh nested instances are created on every parse, even when the sub-object is absent;
        // optJSONObject then passes null and the nested parseJson decides what that means.
        photoInfo.baseInfo = new PhotoInfo.BaseInfo();
        photoInfo.baseInfo.parseJson(jSONObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 39)));
        photoInfo.videoInfo = new PhotoInfo.VideoInfo();
        photoInfo.videoInfo.parseJson(jSONObject.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 254)));
    }

    private static JSONObject toJsonFields(PhotoInfo photoInfo, JSONObject jSONObject) {
        final JSONObject jSONObject2;
        if (jSONObject == null) {
            jSONObject2 = new JSONObject();
        } else {
            jSONObject2 = jSONObject;
        }
        // Only a non-empty string is written; the nested models are always handed to putJsonModel.
        String str = photoInfo.mOriginJString;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject2, NativeStringLoader.decodeString(new byte[]{}, 179), photoInfo.mOriginJString);
        }
        JsonUtils.putJsonModel(jSONObject2, Base64DecryptorKt.decodeBase64(new byte[]{}, 144), photoInfo.baseInfo);
        JsonUtils.putJsonModel(jSONObject2, NativeStringLoader.decodeString(new byte[]{}, 255), photoInfo.videoInfo);
        return jSONObject2;
    }
}
