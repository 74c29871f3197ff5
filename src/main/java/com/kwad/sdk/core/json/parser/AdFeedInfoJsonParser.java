/*
 * Maps an AdInfo.AdFeedInfo to and from JSON using two int fields, video sound type and auto-play
 * type. parseJson and toJson cast the model and delegate to the static helpers below, which share
 * no state.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import static app.crypto.Base64DecryptorKt.decodeBase64;

import static com.oo.nativeutil.NativeStringLoader.decodeString;

import org.json.JSONObject;

public final class AdFeedInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsob) {
        parseFields((AdInfo.AdFeedInfo) model, jsob);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jso) {
        return buildJson((AdInfo.AdFeedInfo) model, jso);
    }

    /**
     * Null input leaves the model unchanged, and each missing key reads as 0 through optInt.
     */
    private static void parseFields(AdInfo.AdFeedInfo feedInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        feedInfo.videoSoundType = json.optInt(decodeBase64(new byte[]{}, 2));
        feedInfo.videoAutoPlayType = json.optInt(decodeString(new byte[]{}, 179));
    }

    /**
     * Fields equal to 0 are left out. A model with both fields at 0 therefore produces an empty
     * object when none was passed in.
     */
    private static JSONObject buildJson(AdInfo.AdFeedInfo feedInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (feedInfo.videoSoundType != 0) {
            JsonUtils.putValue(json, decodeBase64(new byte[]{}, 230), feedInfo.videoSoundType);
        }
        if (feedInfo.videoAutoPlayType != 0) {
            JsonUtils.putValue(json, decodeBase64(new byte[]{}, 78), feedInfo.videoAutoPlayType);
        }
        return json;
    }
}
