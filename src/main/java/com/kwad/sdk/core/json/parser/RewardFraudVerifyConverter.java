/*
 * Converts a reward fraud-verify setting, an int lead time and an on/off flag, to and from a
 * JSONObject, with the public methods casting the model and delegating to static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class RewardFraudVerifyConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel target, JSONObject json) {
        parseFields((AdInfo.RewardFraudVerifyInfo) target, json);
    }

    @Override
    public final JSONObject toJson(JsonModel creator, JSONObject json) {
        return buildJson((AdInfo.RewardFraudVerifyInfo) creator, json);
    }

    private static void parseFields(AdInfo.RewardFraudVerifyInfo rewardFraudVerifyInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // When the key is missing or not numeric, the default is a decoded string parsed by new
        // Integer, which throws NumberFormatException if that text is not an integer.
        rewardFraudVerifyInfo.fraudVerifyAdvanceMs = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 244), new Integer(Base64DecryptorKt.decodeBase64(new byte[]{}, 130)).intValue());
        // optBoolean gives false when the key is missing.
        rewardFraudVerifyInfo.fraudVerifySwitch = json.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 7));
    }

    private static JSONObject buildJson(AdInfo.RewardFraudVerifyInfo rewardFraudVerifyInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Unlike the flag, the lead time is passed to putValue with no check, even when it is 0.
        JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 104), rewardFraudVerifyInfo.fraudVerifyAdvanceMs);
        // A false flag is left out, and an absent key parses back to false, so the round trip
        // still holds.
        if (rewardFraudVerifyInfo.fraudVerifySwitch) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 213), rewardFraudVerifyInfo.fraudVerifySwitch);
        }
        return json;
    }
}
