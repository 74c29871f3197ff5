/*
 * Moves a FollowUserState's userId and isFollowed flag between a JSONObject and the model via
 * JsonParser2; the public methods cast the JsonModel and delegate to private static helpers.
 * Parsing takes org.json defaults for missing keys (empty string, false). Serializing writes back
 * only values that differ from those defaults, into the caller's object or a new one.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.innerEc.followuser.FollowUserState;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class FollowUserStateJsonHolder implements JsonParser2 {
   @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((FollowUserState) model, json);
    }

   @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonFields((FollowUserState) model, json);
    }

    
    private static void parseFields(FollowUserState model, JSONObject json) {
        // With no JSON the model keeps its current field values.
        if (json == null) {
            return;
        }

        model.userId = json.optString(NativeStringLoader.decodeString(new byte[]{}, 62));
        if (JSONObject.NULL.toString().equals(model.userId)) {
            model.userId = "";
        }

        model.isFollowed = json.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 16));
    }

    
    private static JSONObject toJsonFields(FollowUserState model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (model.userId != null && !model.userId.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 217), model.userId);
        }
        // Only true is written; false matches what optBoolean returns for an absent key, so it is
        // left out.
        if (model.isFollowed) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 104), model.isFollowed);
        }
        return json;
    }
}
