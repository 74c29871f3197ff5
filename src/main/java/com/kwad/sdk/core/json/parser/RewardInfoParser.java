/*
 * Reads and writes the one text field of a RewardInfo through the cast-and-delegate JsonParser2
 * pair. Parsing clears the "null" text that optString gives for a JSON null, and writing skips a
 * null or empty text.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.data.model.RewardInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class RewardInfoParser implements JsonParser2 {
    @Override
    public void parseJson(JsonModel model, JSONObject jSONObject) {
        parseFromJson((RewardInfo) model, jSONObject);
    }

    @Override
    public JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((RewardInfo) model, jSONObject);
    }

    /**
     * A null object returns early and keeps the current text.
     */
    private static void parseFromJson(RewardInfo rewardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        rewardInfo.text = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 25));
        if (JSONObject.NULL.toString().equals(rewardInfo.text)) {
            rewardInfo.text = "";
        }
    }

    private static JSONObject toJson(RewardInfo rewardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = rewardInfo.text;
        // An empty text writes no key, and parsing that output gives "" again, so the round trip
        // holds.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 72), rewardInfo.text);
        }
        return jSONObject;
    }
}
