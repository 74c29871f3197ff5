/*
 * Maps a reward record's creative id and status to and from a JSONObject; the two public methods
 * cast the model and delegate to static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class RewardBaseInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel target, JSONObject json) {
        parseFields((com.kwad.components.ad.reward.base.RewardBaseInfo) target, json);
    }

    @Override
    public final JSONObject toJson(JsonModel creator, JSONObject json) {
        return buildJson((com.kwad.components.ad.reward.base.RewardBaseInfo) creator, json);
    }

    private static void parseFields(com.kwad.components.ad.reward.base.RewardBaseInfo rewardBaseInfo, JSONObject json) {
        // Null input leaves the target unchanged.
        if (json == null) {
            return;
        }
        // Missing or non-numeric values read as 0 for both fields.
        rewardBaseInfo.creativeId = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 181));
        rewardBaseInfo.status = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 142));
    }

    private static JSONObject buildJson(com.kwad.components.ad.reward.base.RewardBaseInfo rewardBaseInfo, JSONObject json) {
        if (json == null) {
            // A null argument gets a fresh object; otherwise the caller's object is filled and
            // returned.
            json = new JSONObject();
        }
        // Zero values are omitted; since an absent key parses back to 0, writing and then reading
        // a record with status 0 still gives status 0.
        if (rewardBaseInfo.creativeId != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 245), rewardBaseInfo.creativeId);
        }
        if (rewardBaseInfo.status != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 131), rewardBaseInfo.status);
        }
        return json;
    }
}
