/*
 * Converts an AdInfo.AdMaterialInfo.MaterialFeature to and from a JSONObject. Its fields cover a
 * feature type, several URLs, a photo id, video size and duration, like and comment counts, a
 * source and a rule id. parseJson and toJson cast the model and hand it to static helpers that
 * walk the fields in the same order. Reading uses the opt getters, so missing or unreadable values
 * become 0 or "", and "null" text becomes "". Writing skips every field that still holds such a
 * default. The read key and the write key for a field come from separate decoder calls.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class MaterialFeatureParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast fails with ClassCastException for any model that is not a MaterialFeature.
        parseFields((AdInfo.AdMaterialInfo.MaterialFeature) model, json);
    }
    
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJson((AdInfo.AdMaterialInfo.MaterialFeature) model, json);
    }
    
    private static void parseFields(AdInfo.AdMaterialInfo.MaterialFeature data, JSONObject json) {
        // With no source object, nothing is read and the existing field values stay.
        if (json == null) {
            return;
        }
        // Each int or long field falls back to 0 when its key is missing or the value is not
        // numeric.
        data.featureType = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 21));
        data.materialUrl = json.optString(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 62));
        // The text "null", whether it came from a JSON null or a literal string, is turned into
        // "".
        if (JSONObject.NULL.toString().equals(data.materialUrl)) {
            data.materialUrl = "";
        }
        data.photoId = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 181));
        data.coverUrl = json.optString(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 255));
        if (JSONObject.NULL.toString().equals(data.coverUrl)) {
            data.coverUrl = "";
        }
        // The duration is read twice, as an int and as a long under separate keys. The two values
        // are independent, and nothing here checks that they agree.
        data.videoDuration = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 184));
        data.videoDurationMs = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 114));
        data.firstFrame = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 37));
        if (JSONObject.NULL.toString().equals(data.firstFrame)) {
            data.firstFrame = "";
        }
        data.blurBackgroundUrl = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 57));
        if (JSONObject.NULL.toString().equals(data.blurBackgroundUrl)) {
            data.blurBackgroundUrl = "";
        }
        data.webpCoverUrl = json.optString(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 88));
        if (JSONObject.NULL.toString().equals(data.webpCoverUrl)) {
            data.webpCoverUrl = "";
        }
        data.videoWidth = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 108));
        data.videoHeight = json.optInt(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 143));
        data.likeCount = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 225));
        data.commentCount = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 230));
        data.source = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 40));
        // ruleId is read as text, so a numeric JSON value such as 12 is stored as the string "12".
        data.ruleId = json.optString(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 40));
        if (JSONObject.NULL.toString().equals(data.ruleId)) {
            data.ruleId = "";
        }
    }
    
    private static JSONObject buildJson(AdInfo.AdMaterialInfo.MaterialFeature data, JSONObject json) {
        // A null target is replaced by a new object. A non-null one is changed in place and
        // returned.
        if (json == null) {
            json = new JSONObject();
        }
        // A field is written only when it differs from its default: 0 or 0L for numbers, null or
        // "" for strings. For example, likeCount 0 with commentCount 5 writes only the
        // comment-count key.
        if (data.featureType != 0) {
            JsonUtils.putValue(json, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 197), data.featureType);
        }
        if (data.materialUrl != null && !data.materialUrl.equals("")) {
            JsonUtils.putValue(json, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 14), data.materialUrl);
        }
        if (data.photoId != 0L) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 96), data.photoId);
        }
        if (data.coverUrl != null && !data.coverUrl.equals("")) {
            JsonUtils.putValue(json, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 235), data.coverUrl);
        }
        if (data.videoDuration != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 101), data.videoDuration);
        }
        // videoDuration and videoDurationMs are tested separately, so either one can appear in the
        // output without the other.
        if (data.videoDurationMs != 0L) {
            JsonUtils.putValue(json, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 66), data.videoDurationMs);
        }
        if (data.firstFrame != null && !data.firstFrame.equals("")) {
            JsonUtils.putValue(json, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 191), data.firstFrame);
        }
        if (data.blurBackgroundUrl != null && !data.blurBackgroundUrl.equals("")) {
            JsonUtils.putValue(json, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 230), data.blurBackgroundUrl);
        }
        if (data.webpCoverUrl != null && !data.webpCoverUrl.equals("")) {
            JsonUtils.putValue(json, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 169), data.webpCoverUrl);
        }
        if (data.videoWidth != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 143), data.videoWidth);
        }
        if (data.videoHeight != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 153), data.videoHeight);
        }
        if (data.likeCount != 0L) {
            JsonUtils.putValue(json, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 130), data.likeCount);
        }
        if (data.commentCount != 0L) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 228), data.commentCount);
        }
        if (data.source != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 201), data.source);
        }
        if (data.ruleId != null && !data.ruleId.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 27), data.ruleId);
        }
        return json;
    }
}
