/*
 * Moves four long fields of a FeedErrorInfo between the object and JSON. The interface methods
 * cast the model and delegate to the static pair. Each field is read with optLong and written only
 * when it is non-zero.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.feed.monitor.FeedErrorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class FeedErrorInfoParser implements JsonParser2 {
    @Override
    public void parseJson(JsonModel model, JSONObject jSONObject) {
        parseFromJson((FeedErrorInfo) model, jSONObject);
    }

    @Override
    public JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((FeedErrorInfo) model, jSONObject);
    }

    /**
     * A null object leaves the fields unchanged. Otherwise each of the four is overwritten, with 0
     * for an absent or non-numeric key.
     */
    private static void parseFromJson(FeedErrorInfo feedErrorInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        feedErrorInfo.materialType = jSONObject.optLong(NativeStringLoader.decodeString(new byte[]{}, 139));
        feedErrorInfo.width = jSONObject.optLong(NativeStringLoader.decodeString(new byte[]{}, 138));
        feedErrorInfo.feedType = jSONObject.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 93));
        feedErrorInfo.errorType = jSONObject.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 121));
    }

    /**
     * Zero doubles as not set: a field holding 0 produces no key, and parsing that output gives 0
     * back. For example, width 720 with the other three fields at 0 yields a single key for width.
     */
    private static JSONObject toJson(FeedErrorInfo feedErrorInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (feedErrorInfo.materialType != 0) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 3), feedErrorInfo.materialType);
        }
        if (feedErrorInfo.width != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 47), feedErrorInfo.width);
        }
        if (feedErrorInfo.feedType != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 54), feedErrorInfo.feedType);
        }
        if (feedErrorInfo.errorType != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 17), feedErrorInfo.errorType);
        }
        return jSONObject;
    }
}
