/*
 * Copies a LiveDetailReward to and from a JSONObject for the JsonParser2 interface. The two public
 * methods cast the generic JsonModel to LiveDetailReward and pass it to the private static reader
 * or writer. Reading fills every field from the object. Writing adds only fields whose values
 * differ from their defaults, so a field left at its default is omitted and reads back as that
 * same default.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.LiveDetailReward;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class LiveDetailRewardJsonParser implements JsonParser2 {
    /**
     * A null json returns at once, so every field of the model keeps whatever value it already
     * had.
     */
    private static void parseFromJson(LiveDetailReward liveDetailReward, JSONObject json) {
        if (json == null) {
            return;
        }
        liveDetailReward.success = json.optBoolean(Base64DecryptorKt.decodeBase64(new byte[0], 75));
        liveDetailReward.countDownSecond = json.optLong(Base64DecryptorKt.decodeBase64(new byte[0], 4));
        // optDouble returns NaN, not 0, when the key is absent or its value is not numeric.
        liveDetailReward.hasRewardTime = json.optDouble(NativeStringLoader.decodeString(new byte[0], 88));
        liveDetailReward.pageDataKey = json.optString(Base64DecryptorKt.decodeBase64(new byte[0], 84));
        // optString renders a JSON null as the text "null"; this maps it, and also a real "null"
        // string, to the empty string so callers see one empty value.
        if (JSONObject.NULL.toString().equals(liveDetailReward.pageDataKey)) {
            liveDetailReward.pageDataKey = "";
        }
    }

    /**
     * Adds to the object passed in and returns that same object; when none is given, a new one is
     * created and returned.
     */
    private static JSONObject toJson(LiveDetailReward liveDetailReward, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        boolean success = liveDetailReward.success;
        if (success) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[0], 88), success);
        }
        long countDownSecond = liveDetailReward.countDownSecond;
        if (countDownSecond != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[0], 204), countDownSecond);
        }
        double hasRewardTime = liveDetailReward.hasRewardTime;
        // Zero counts as unset and is left out; any other value, including a negative one, is
        // written.
        if (hasRewardTime != 0.0d) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[0], 163), hasRewardTime);
        }
        String pageDataKey = liveDetailReward.pageDataKey;
        if (pageDataKey != null && !pageDataKey.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[0], 240), liveDetailReward.pageDataKey);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // A model that is not a LiveDetailReward makes this cast throw ClassCastException.
        parseFromJson((LiveDetailReward) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((LiveDetailReward) model, json);
    }
}
