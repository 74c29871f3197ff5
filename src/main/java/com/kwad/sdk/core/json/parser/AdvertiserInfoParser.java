/*
 * Maps an AdvertiserInfo model (user id and names, gender, portrait URL, author texts, follow
 * flag, fan count and brief) to and from JSON. parseJson reads each field with org.json's defaults
 * and turns JSON nulls in text fields into empty text. toJson writes only the fields that are
 * non-zero, true or non-empty, so the output contains just the values that are set.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

/**
 * @description AdvertiserInfo解析器
 */
public final class AdvertiserInfoParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast comes first, so a wrong model type throws even when json is null.
        final AdInfo.AdvertiserInfo advertiserInfo = (AdInfo.AdvertiserInfo) model;
        // With no JSON, no field is touched, and the model keeps what it held.
        if (json == null) {
            return;
        }
        // 广告主用户id
        advertiserInfo.userId = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 233));

        // 广告主用户名
        advertiserInfo.userName = json.optString(NativeStringLoader.decodeString(new byte[]{}, 167));

        // Example: a JSON value of null for the user name arrives from optString as "null" and is
        // stored as "", so toJson later omits it.
        if (JSONObject.NULL.toString().equals(advertiserInfo.userName)) {
            advertiserInfo.userName = "";
        }

        // 广告主原始用户名
        advertiserInfo.rawUserName = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 117));

        // Each text field gets the same null-to-empty step right after it is read.
        if (JSONObject.NULL.toString().equals(advertiserInfo.rawUserName)) {
            advertiserInfo.rawUserName = "";
        }

        // 广告主性别
        advertiserInfo.userGender = json.optString(NativeStringLoader.decodeString(new byte[]{}, 104));

        // Gender is kept as text, as given in the JSON, with no mapping to other values.
        if (JSONObject.NULL.toString().equals(advertiserInfo.userGender)) {
            advertiserInfo.userGender = "";
        }

        // 广告主头像
        advertiserInfo.portraitUrl = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 220));

        // A null portrait URL becomes empty text, so callers test for empty rather than for
        // "null".
        if (JSONObject.NULL.toString().equals(advertiserInfo.portraitUrl)) {
            advertiserInfo.portraitUrl = "";
        }

        // 作者文案
        advertiserInfo.adAuthorText = json.optString(NativeStringLoader.decodeString(new byte[]{}, 252));

        // The author text follows the same rule.
        if (JSONObject.NULL.toString().equals(advertiserInfo.adAuthorText)) {
            advertiserInfo.adAuthorText = "";
        }

        // 作者图标引导文案
        advertiserInfo.authorIconGuide = json.optString(NativeStringLoader.decodeString(new byte[]{}, 34));

        // The icon guide text follows the same rule.
        if (JSONObject.NULL.toString().equals(advertiserInfo.authorIconGuide)) {
            advertiserInfo.authorIconGuide = "";
        }

        // 是否关注
        advertiserInfo.followed = json.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 230));

        // 粉丝数
        advertiserInfo.fansCount = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 87));

        // 广告主描述
        advertiserInfo.brief = json.optString(NativeStringLoader.decodeString(new byte[]{}, 216));

        // The brief is the last field read. A missing key already yields empty text from
        // optString.
        if (JSONObject.NULL.toString().equals(advertiserInfo.brief)) {
            advertiserInfo.brief = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject parentJson) {
        final AdInfo.AdvertiserInfo advertiserInfo = (AdInfo.AdvertiserInfo) model;
        // A null parentJson gets a new object. Otherwise the fields are added to the caller's
        // object, and that object is returned.
        if (parentJson == null) {
            parentJson = new JSONObject();
        }

        // A user id of 0 is treated as absent and written as no key.
        if (advertiserInfo.userId != 0L) {
            JsonUtils.putValue(parentJson, NativeStringLoader.decodeString(new byte[]{}, 104), advertiserInfo.userId);
        }

        // Text fields are written only when they are neither null nor empty. Null is tested first,
        // so equals is never called on null.
        if (advertiserInfo.userName != null && !advertiserInfo.userName.equals("")) {
            JsonUtils.putValue(parentJson, Base64DecryptorKt.decodeBase64(new byte[]{}, 191), advertiserInfo.userName);
        }

        if (advertiserInfo.rawUserName != null && !advertiserInfo.rawUserName.equals("")) {
            JsonUtils.putValue(parentJson, NativeStringLoader.decodeString(new byte[]{}, 136), advertiserInfo.rawUserName);
        }

        if (advertiserInfo.userGender != null && !advertiserInfo.userGender.equals("")) {
            JsonUtils.putValue(parentJson, NativeStringLoader.decodeString(new byte[]{}, 56), advertiserInfo.userGender);
        }

        if (advertiserInfo.portraitUrl != null && !advertiserInfo.portraitUrl.equals("")) {
            JsonUtils.putValue(parentJson, Base64DecryptorKt.decodeBase64(new byte[]{}, 165), advertiserInfo.portraitUrl);
        }

        if (advertiserInfo.adAuthorText != null && !advertiserInfo.adAuthorText.equals("")) {
            JsonUtils.putValue(parentJson, Base64DecryptorKt.decodeBase64(new byte[]{}, 200), advertiserInfo.adAuthorText);
        }

        if (advertiserInfo.authorIconGuide != null && !advertiserInfo.authorIconGuide.equals("")) {
            JsonUtils.putValue(parentJson, Base64DecryptorKt.decodeBase64(new byte[]{}, 116), advertiserInfo.authorIconGuide);
        }

        // The follow flag is written only when true, so an unfollowed advertiser has no key for
        // it.
        if (advertiserInfo.followed) {
            JsonUtils.putValue(parentJson, Base64DecryptorKt.decodeBase64(new byte[]{}, 97), advertiserInfo.followed);
        }

        // A fan count of 0 is left out, so zero fans reads the same as an unknown count.
        if (advertiserInfo.fansCount != 0) {
            JsonUtils.putValue(parentJson, Base64DecryptorKt.decodeBase64(new byte[]{}, 154), advertiserInfo.fansCount);
        }

        if (advertiserInfo.brief != null && !advertiserInfo.brief.equals("")) {
            JsonUtils.putValue(parentJson, NativeStringLoader.decodeString(new byte[]{}, 242), advertiserInfo.brief);
        }

        // The result holds only the set fields, and may have no keys at all.
        return parentJson;
    }
}
