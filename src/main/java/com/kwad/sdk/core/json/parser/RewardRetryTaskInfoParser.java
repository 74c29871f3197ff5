/*
 * Converts an AdInfo.RewardRetryTaskInfo, which holds two int fields, to and from JSON for
 * JsonParser2. The public overrides cast the generic model and delegate to private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class RewardRetryTaskInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((AdInfo.RewardRetryTaskInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdInfo.RewardRetryTaskInfo) jsonModel, json);
    }

    private static void parseJson(AdInfo.RewardRetryTaskInfo rewardRetryTaskInfo, JSONObject json) {
        // Null input leaves both fields unchanged. A missing or non-numeric key reads as 0.
        if (json == null) {
            return;
        }
        rewardRetryTaskInfo.retryMaxTime = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 25));
        rewardRetryTaskInfo.rewardRetryTaskType = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 228));
    }

    private static JSONObject toJson(AdInfo.RewardRetryTaskInfo rewardRetryTaskInfo, JSONObject json) {
        // A supplied object is filled in place and returned. Each field is written only when it is
        // non-zero, so a 0 value and an absent key can be swapped for each other.
        if (json == null) {
            json = new JSONObject();
        }
        if (rewardRetryTaskInfo.retryMaxTime != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 150), rewardRetryTaskInfo.retryMaxTime);
        }
        if (rewardRetryTaskInfo.rewardRetryTaskType != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 42), rewardRetryTaskInfo.rewardRetryTaskType);
        }
        return json;
    }
}
