/*
 * Maps an AdInfo.AdRewardInfo to and from an org.json object. parseJson and toJson cast the
 * generic model and pass it to two private static helpers, which read or write the same set of
 * fields. Every key comes from a run-time string-decoding call, so none appear literally here.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;

public final class AdRewardInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jSONObject) {
        // The cast throws ClassCastException if another JsonModel type is passed. The parser keeps
        // no state, so one instance can serve every call.
        fillRewardInfo((AdInfo.AdRewardInfo) jsonModel, jSONObject);
    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jSONObject) {
        return buildRewardJson((AdInfo.AdRewardInfo) jsonModel, jSONObject);
    }

    /**
     * Each field is read with an org.json opt getter, so a missing or mistyped value gives a
     * default instead of an exception.
     */
    private static void fillRewardInfo(AdInfo.AdRewardInfo adRewardInfo, org.json.JSONObject jSONObject) {
        // A null source leaves every field of the model as it was.
        if (jSONObject == null) {
            return;
        }
        // When the key is absent or not numeric, optInt falls back to an int parsed from a decoded
        // string, not to 0, and that parse runs on every call.
        adRewardInfo.skipShowTime = jSONObject.optInt(app.crypto.Base64DecryptorKt.decodeBase64(new byte[0], 10), new Integer(app.crypto.Base64DecryptorKt.decodeBase64(new byte[0], 252)).intValue());
        adRewardInfo.rewardTime = jSONObject.optInt(app.crypto.Base64DecryptorKt.decodeBase64(new byte[0], 247), new Integer(app.crypto.Base64DecryptorKt.decodeBase64(new byte[0], 17)).intValue());
        adRewardInfo.showLandingPage = jSONObject.optInt(app.crypto.Base64DecryptorKt.decodeBase64(new byte[0], 34));
        adRewardInfo.rewardVideoEndCardSwitch = jSONObject.optBoolean(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[0], 249));
        adRewardInfo.recommendAggregateSwitch = jSONObject.optBoolean(app.crypto.Base64DecryptorKt.decodeBase64(new byte[0], 38));
        // A fresh nested model replaces any earlier one even when its key is absent. It receives
        // whatever optJSONObject returns, which is null for a missing or non-object value.
        adRewardInfo.callBackStrategyInfo = new AdInfo.CallBackStrategyInfo();
        adRewardInfo.callBackStrategyInfo.parseJson(jSONObject.optJSONObject(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[0], 64)));
        adRewardInfo.rewardFraudVerifyInfo = new AdInfo.RewardFraudVerifyInfo();
        adRewardInfo.rewardFraudVerifyInfo.parseJson(jSONObject.optJSONObject(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[0], 98)));
        adRewardInfo.rewardRetryTaskInfo = new AdInfo.RewardRetryTaskInfo();
        adRewardInfo.rewardRetryTaskInfo.parseJson(jSONObject.optJSONObject(app.crypto.Base64DecryptorKt.decodeBase64(new byte[0], 163)));
    }

    private static org.json.JSONObject buildRewardJson(AdInfo.AdRewardInfo adRewardInfo, org.json.JSONObject jSONObject) {
        // With no target a new object is built. Otherwise the fields are added to the caller's
        // object, and that object is returned.
        if (jSONObject == null) {
            jSONObject = new org.json.JSONObject();
        }
        // These two ints are written unconditionally because parsing gives them a decoded fallback
        // rather than 0. Skipping a zero could let a later reparse turn it into that fallback.
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.crypto.Base64DecryptorKt.decodeBase64(new byte[0], 176), adRewardInfo.skipShowTime);
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.crypto.Base64DecryptorKt.decodeBase64(new byte[0], 244), adRewardInfo.rewardTime);
        // Fields whose parse default is 0 or false are left out at that value, and reparsing still
        // restores it. For example, a showLandingPage of 0 is omitted, and optInt returns 0 for
        // the missing key on the way back.
        if (adRewardInfo.showLandingPage != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[0], 21), adRewardInfo.showLandingPage);
        }
        if (adRewardInfo.rewardVideoEndCardSwitch) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.crypto.Base64DecryptorKt.decodeBase64(new byte[0], 97), adRewardInfo.rewardVideoEndCardSwitch);
        }
        if (adRewardInfo.recommendAggregateSwitch) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.crypto.Base64DecryptorKt.decodeBase64(new byte[0], 22), adRewardInfo.recommendAggregateSwitch);
        }
        // The three nested models are handed to JsonUtils.putJsonModel with no check in this code.
        com.kwad.sdk.utils.JsonUtils.putJsonModel(jSONObject, app.crypto.Base64DecryptorKt.decodeBase64(new byte[0], 219), adRewardInfo.callBackStrategyInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(jSONObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[0], 130), adRewardInfo.rewardFraudVerifyInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(jSONObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[0], 5), adRewardInfo.rewardRetryTaskInfo);
        return jSONObject;
    }
}
