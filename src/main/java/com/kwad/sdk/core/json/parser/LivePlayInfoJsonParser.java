/*
 * Moves the userId string of LiveUserIdHandler.UserInfo between the object and a JSONObject. The
 * public methods cast the model and call the private static reader or writer. An absent or
 * JSON-null userId reads as "", and an empty one is left out on write.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.innerEc.live.bridge.LiveUserIdHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class LivePlayInfoJsonParser implements JsonParser2 {
    private static void parseFromJson(LiveUserIdHandler.UserInfo userInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString returns "" when the key is absent, so userId is never null after a parse of a
        // non-null json.
        userInfo.userId = json.optString(Base64DecryptorKt.decodeBase64(new byte[0], 218));
        if (JSONObject.NULL.toString().equals(userInfo.userId)) {
            userInfo.userId = "";
        }
    }

    private static JSONObject toJson(LiveUserIdHandler.UserInfo userInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String userId = userInfo.userId;
        // A null or empty userId adds nothing, and the returned object may then have no entries.
        if (userId != null && !userId.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[0], 120), userInfo.userId);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // A model of any other type makes this cast throw ClassCastException.
        parseFromJson((LiveUserIdHandler.UserInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((LiveUserIdHandler.UserInfo) model, json);
    }
}
