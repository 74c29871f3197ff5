/*
 * Converts an AdMatrixInfo.RewardVideoTaskInfo, which holds one template id string and four ints,
 * to and from JSON for JsonParser2. Each int read falls back to a value parsed from a decoded
 * string. toJson writes all four ints every time, so a stored zero survives a round trip instead
 * of being replaced by that fallback. The template id is dropped from the output when null or
 * empty, and it is read back as empty.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class RewardVideoTaskInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((AdMatrixInfo.RewardVideoTaskInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdMatrixInfo.RewardVideoTaskInfo) jsonModel, json);
    }

    private static void parseJson(AdMatrixInfo.RewardVideoTaskInfo rewardVideoTaskInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        rewardVideoTaskInfo.templateId = json.optString(NativeStringLoader.decodeString(new byte[]{}, 173));
        // The text "null" from optString is turned into an empty string.
        if (JSONObject.NULL.toString().equals(rewardVideoTaskInfo.templateId)) {
            rewardVideoTaskInfo.templateId = "";
        }
        // Each fallback is computed with new Integer before the lookup, on every call. A decoded
        // string that is not a whole number throws NumberFormatException even when the key is
        // present.
        rewardVideoTaskInfo.showTime = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 34), new Integer(NativeStringLoader.decodeString(new byte[]{}, 140)).intValue());
        rewardVideoTaskInfo.duration = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 30), new Integer(NativeStringLoader.decodeString(new byte[]{}, 68)).intValue());
        rewardVideoTaskInfo.taskType = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 184), new Integer(Base64DecryptorKt.decodeBase64(new byte[]{}, 47)).intValue());
        rewardVideoTaskInfo.thresholdTime = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 97), new Integer(NativeStringLoader.decodeString(new byte[]{}, 240)).intValue());
    }

    private static JSONObject toJson(AdMatrixInfo.RewardVideoTaskInfo rewardVideoTaskInfo, JSONObject json) {
        if (json == null) {
            // A null target is replaced by a new object; otherwise the caller's object is filled
            // in and returned.
            json = new JSONObject();
        }
        String templateId = rewardVideoTaskInfo.templateId;
        if (templateId != null && !templateId.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 147), rewardVideoTaskInfo.templateId);
        }
        // Written without a zero check, matching the parse fallbacks, which need not be 0.
        JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 164), rewardVideoTaskInfo.showTime);
        JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 151), rewardVideoTaskInfo.duration);
        JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 187), rewardVideoTaskInfo.taskType);
        JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 234), rewardVideoTaskInfo.thresholdTime);
        return json;
    }
}
