/*
 * Converts SdkConfigData.CouponActiveConfig to and from a JSONObject. Scalar fields are read with
 * the opt getters, strings get JSON null mapped to an empty string, and three nested models are
 * built fresh and filled by their own parseJson. Writing puts only nonzero numbers and non-empty
 * strings, and always hands the three nested models to JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.contentalliance.coupon.model.ActivityInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class CouponActiveConfigParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFromJson((SdkConfigData.CouponActiveConfig) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((SdkConfigData.CouponActiveConfig) jsonModel, jsonObject);
    }

    private static void parseFromJson(SdkConfigData.CouponActiveConfig couponActiveConfig, JSONObject jsonObject) {
        // A null object returns early, so the nested models are not replaced and keep whatever
        // they referenced before.
        if (jsonObject == null) {
            return;
        }
        // The int fields read as 0 when their keys are missing or not numeric.
        couponActiveConfig.popUpShowTimeSeconds = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 248));
        couponActiveConfig.title = jsonObject.optString(NativeStringLoader.app(new byte[]{}, 226));
        // optString turns a JSON null into the text "null", so this check maps it to ""; a literal
        // string "null" is cleared the same way.
        if (JSONObject.NULL.toString().equals(couponActiveConfig.title)) {
            couponActiveConfig.title = "";
        }
        couponActiveConfig.secondTitle = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 231));
        if (JSONObject.NULL.toString().equals(couponActiveConfig.secondTitle)) {
            couponActiveConfig.secondTitle = "";
        }
        couponActiveConfig.bottomTitle = jsonObject.optString(NativeStringLoader.app(new byte[]{}, 110));
        if (JSONObject.NULL.toString().equals(couponActiveConfig.bottomTitle)) {
            couponActiveConfig.bottomTitle = "";
        }
        // Both video fields use optInt, so an absent key gives 0 rather than an exception.
        couponActiveConfig.videoThreshold = jsonObject.optInt(NativeStringLoader.app(new byte[]{}, 13));
        couponActiveConfig.videoSeconds = jsonObject.optInt(NativeStringLoader.app(new byte[]{}, 140));
        // Each nested model is replaced with a new instance even when its key is absent, in which
        // case optJSONObject passes null to its parseJson.
        couponActiveConfig.couponOpenConfig = new TemplateConfig();
        couponActiveConfig.couponOpenConfig.parseJson(jsonObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 213)));
        couponActiveConfig.couponInfoConfig = new TemplateConfig();
        couponActiveConfig.couponInfoConfig.parseJson(jsonObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 104)));
        couponActiveConfig.activityInfo = new ActivityInfo();
        couponActiveConfig.activityInfo.parseJson(jsonObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 51)));
    }

    private static JSONObject toJson(SdkConfigData.CouponActiveConfig couponActiveConfig, JSONObject jsonObject) {
        // When a target object is supplied it is filled in place and the same instance is
        // returned.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Numbers equal to 0 are skipped, so a config with all zeros produces no numeric keys at
        // all.
        if (couponActiveConfig.popUpShowTimeSeconds != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.app(new byte[]{}, 130), couponActiveConfig.popUpShowTimeSeconds);
        }
        String title = couponActiveConfig.title;
        // Both null and "" titles are omitted; the reading side turns a missing key back into ""
        // through optString.
        if (title != null && !title.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.app(new byte[]{}, 164), couponActiveConfig.title);
        }
        String secondTitle = couponActiveConfig.secondTitle;
        if (secondTitle != null && !secondTitle.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.app(new byte[]{}, 54), couponActiveConfig.secondTitle);
        }
        String bottomTitle = couponActiveConfig.bottomTitle;
        if (bottomTitle != null && !bottomTitle.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.app(new byte[]{}, 244), couponActiveConfig.bottomTitle);
        }
        if (couponActiveConfig.videoThreshold != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.app(new byte[]{}, 192), couponActiveConfig.videoThreshold);
        }
        if (couponActiveConfig.videoSeconds != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.app(new byte[]{}, 115), couponActiveConfig.videoSeconds);
        }
        // The nested models are written with no null or emptiness check here, unlike the scalar
        // fields above.
        JsonUtils.putModel(jsonObject, NativeStringLoader.app(new byte[]{}, 192), couponActiveConfig.couponOpenConfig);
        JsonUtils.putModel(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 226), couponActiveConfig.couponInfoConfig);
        JsonUtils.putModel(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 244), couponActiveConfig.activityInfo);
        return jsonObject;
    }
}
