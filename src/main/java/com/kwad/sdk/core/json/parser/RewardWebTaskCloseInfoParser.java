/*
 * Converts an AdMatrixInfo.RewardWebTaskCloseInfo, which holds a template id and a card type int,
 * to and from JSON for JsonParser2. The public overrides cast the generic model and delegate to
 * private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class RewardWebTaskCloseInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((AdMatrixInfo.RewardWebTaskCloseInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdMatrixInfo.RewardWebTaskCloseInfo) jsonModel, json);
    }

    private static void parseJson(AdMatrixInfo.RewardWebTaskCloseInfo rewardWebTaskCloseInfo, JSONObject json) {
        // Null input leaves both fields as they were.
        if (json == null) {
            return;
        }
        rewardWebTaskCloseInfo.templateId = json.optString(NativeStringLoader.decodeString(new byte[]{}, 83));
        // The text "null" from optString becomes an empty string, the same as a missing key.
        if (JSONObject.NULL.toString().equals(rewardWebTaskCloseInfo.templateId)) {
            rewardWebTaskCloseInfo.templateId = "";
        }
        // A missing or non-numeric value gives 0.
        rewardWebTaskCloseInfo.webConfirmCardType = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 136));
    }

    private static JSONObject toJson(AdMatrixInfo.RewardWebTaskCloseInfo rewardWebTaskCloseInfo, JSONObject json) {
        // A null target is replaced by a new object; otherwise fields go into the caller's object,
        // which is returned.
        if (json == null) {
            json = new JSONObject();
        }
        String templateId = rewardWebTaskCloseInfo.templateId;
        // A null or empty id and a zero card type are left out, and parsing restores them as an
        // empty string and 0.
        if (templateId != null && !templateId.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 218), rewardWebTaskCloseInfo.templateId);
        }
        if (rewardWebTaskCloseInfo.webConfirmCardType != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 209), rewardWebTaskCloseInfo.webConfirmCardType);
        }
        return json;
    }
}
