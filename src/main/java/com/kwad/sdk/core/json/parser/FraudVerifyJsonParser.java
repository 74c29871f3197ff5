/*
 * Converts a FraudVerifyHandler.FraudDataResult to and from JSON, where the only field is a nested
 * RewardFraudVerifyRespInfo.FraudDataInfo. Both directions delegate the nested object. Parsing
 * creates a fresh FraudDataInfo and lets it read the sub-object, and writing passes it to
 * JsonUtils.putJsonModel under one key.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.jsbridge.FraudVerifyHandler;
import com.kwad.components.ad.reward.model.RewardFraudVerifyRespInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class FraudVerifyJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((FraudVerifyHandler.FraudDataResult) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((FraudVerifyHandler.FraudDataResult) model, json);
    }

    private static void parseJson(FraudVerifyHandler.FraudDataResult fraudDataResult, JSONObject json) {
        if (json != null) {
            // A new FraudDataInfo is created even when the sub-object is absent, in which case its
            // parseJson receives null from optJSONObject.
            fraudDataResult.fraudDataInfo = new RewardFraudVerifyRespInfo.FraudDataInfo();
            fraudDataResult.fraudDataInfo.parseJson(json.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 148)));
        }
    }

    private static JSONObject toJson(FraudVerifyHandler.FraudDataResult fraudDataResult, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putJsonModel(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 58), fraudDataResult.fraudDataInfo);
        return json;
    }
}
