/*
 * Maps a reward task's creative id and task type to and from a JSONObject; parseJson and toJson
 * cast the model and delegate to static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class RewardTaskInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel target, JSONObject json) {
        parseFields((com.kwad.components.ad.reward.task.RewardTaskInfo) target, json);
    }

    @Override
    public final JSONObject toJson(JsonModel creator, JSONObject json) {
        return buildJson((com.kwad.components.ad.reward.task.RewardTaskInfo) creator, json);
    }

    private static void parseFields(com.kwad.components.ad.reward.task.RewardTaskInfo rewardTaskInfo, JSONObject json) {
        // Null input leaves the task unchanged.
        if (json == null) {
            return;
        }
        // Missing or non-numeric keys read as 0.
        rewardTaskInfo.creativeId = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 168));
        rewardTaskInfo.taskType = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 11));
    }

    private static JSONObject buildJson(com.kwad.components.ad.reward.task.RewardTaskInfo rewardTaskInfo, JSONObject json) {
        if (json == null) {
            // A null object is replaced with a new one; a given object is filled and returned as
            // is.
            json = new JSONObject();
        }
        // Only nonzero values are written, and an absent key parses back to 0.
        if (rewardTaskInfo.creativeId != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 5), rewardTaskInfo.creativeId);
        }
        if (rewardTaskInfo.taskType != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 126), rewardTaskInfo.taskType);
        }
        return json;
    }
}
