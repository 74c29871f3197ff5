/*
 * Maps a RetryRewardInfo to and from a JSONObject for the JsonParser2 interface. The two public
 * overrides cast the generic JsonModel and hand off to private static helpers. parseJson reads
 * three int fields and five string fields. toJson writes each one back only when it is set, so on
 * a round trip an absent key, a zero and an empty string all come back as the same default. Every
 * key is produced at call time by one of the two decoder helpers rather than held in a constant.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.retryReward.RetryRewardInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class RetryRewardInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException when any other JsonModel type is passed in.
        parseJson((RetryRewardInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((RetryRewardInfo) jsonModel, json);
    }

    private static void parseJson(RetryRewardInfo info, JSONObject json) {
        // A null source leaves every field of info exactly as it was.
        if (json == null) {
            return;
        }
        // optInt yields 0 when the key is missing or its value cannot be read as a number.
        info.status = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 207));
        info.primaryText = json.optString(NativeStringLoader.decodeString(new byte[]{}, 84));
        // Maps the text "null" to an empty string, matching the empty result for a missing key.
        // optString can return that text for a JSON null, and a sender can also send it literally.
        if (JSONObject.NULL.toString().equals(info.primaryText)) {
            info.primaryText = "";
        }
        info.convertType = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 60));
        info.secondaryText = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 181));
        if (JSONObject.NULL.toString().equals(info.secondaryText)) {
            info.secondaryText = "";
        }
        info.productName = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 25));
        if (JSONObject.NULL.toString().equals(info.productName)) {
            info.productName = "";
        }
        info.extraText = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 0));
        if (JSONObject.NULL.toString().equals(info.extraText)) {
            info.extraText = "";
        }
        info.errorCode = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 97));
        info.errorMsg = json.optString(NativeStringLoader.decodeString(new byte[]{}, 178));
        if (JSONObject.NULL.toString().equals(info.errorMsg)) {
            info.errorMsg = "";
        }
    }

    private static JSONObject toJson(RetryRewardInfo info, JSONObject json) {
        // With no target a new object is built; otherwise keys are added into the caller's object,
        // which is also the return value.
        if (json == null) {
            json = new JSONObject();
        }
        // Zero is skipped, and parseJson reading the resulting output gets 0 back through optInt's
        // default.
        if (info.status != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 215), info.status);
        }
        String primaryText = info.primaryText;
        // Null and empty strings are left out, and parseJson reads a missing key back as an empty
        // string, so both end up empty.
        if (primaryText != null && !primaryText.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 46), info.primaryText);
        }
        if (info.convertType != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 44), info.convertType);
        }
        String secondaryText = info.secondaryText;
        if (secondaryText != null && !secondaryText.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 125), info.secondaryText);
        }
        String productName = info.productName;
        if (productName != null && !productName.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 147), info.productName);
        }
        String extraText = info.extraText;
        if (extraText != null && !extraText.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 244), info.extraText);
        }
        // errorCode follows the same rule as status: it is omitted at 0.
        if (info.errorCode != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 213), info.errorCode);
        }
        String errorMsg = info.errorMsg;
        if (errorMsg != null && !errorMsg.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 195), info.errorMsg);
        }
        return json;
    }
}
