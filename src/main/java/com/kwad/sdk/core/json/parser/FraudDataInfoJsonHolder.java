/*
 * Converts a RewardFraudVerifyRespInfo.FraudDataInfo, a fraud flag plus an int code, to and from a
 * JSONObject for JsonParser2, casting the JsonModel and delegating to private static helpers.
 * Absent keys read as false and 0, and those same values are skipped on output, so a default model
 * serializes to an empty object.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.model.RewardFraudVerifyRespInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class FraudDataInfoJsonHolder implements JsonParser2 {
   @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((RewardFraudVerifyRespInfo.FraudDataInfo) model, json);
    }

   @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonFields((RewardFraudVerifyRespInfo.FraudDataInfo) model, json);
    }

    
    private static void parseFields(RewardFraudVerifyRespInfo.FraudDataInfo model, JSONObject json) {
        if (json == null) {
            return;
        }

        // optBoolean also yields false when the value is present but is neither a boolean nor the
        // text "true" or "false".
        model.fraud = json.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 17));

        model.code = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 216));
    }

    
    private static JSONObject toJsonFields(RewardFraudVerifyRespInfo.FraudDataInfo model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (model.fraud) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 35), model.fraud);
        }
        // A code of 0 doubles as unset, because optInt gives 0 for missing or non-numeric values.
        if (model.code != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 25), model.code);
        }
        return json;
    }
}
