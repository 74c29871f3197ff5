/*
 * Copies a FollowUserInfo between a JSONObject and the model in both directions through the
 * JsonParser2 entry points, which cast the JsonModel and hand off to private static helpers.
 * Reading fills userId and followStatus, using org.json defaults for absent keys. Writing adds
 * only the fields that differ from those defaults.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.innerEc.followuser.FollowUserInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class FollowUserInfoJsonHolder implements JsonParser2 {
   @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // A model of any other type fails this cast with ClassCastException before anything is
        // read.
        parseFields((FollowUserInfo) model, json);
    }

   @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonFields((FollowUserInfo) model, json);
    }

    
    private static void parseFields(FollowUserInfo model, JSONObject json) {
        if (json == null) {
            return;
        }

        model.userId = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 192));
        // optString turns a JSON null into the text "null", so that case, and a literal "null"
        // string, is stored as empty.
        if (JSONObject.NULL.toString().equals(model.userId)) {
            model.userId = "";
        }

        model.followStatus = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 159));
    }

    
    private static JSONObject toJsonFields(FollowUserInfo model, JSONObject json) {
        if (json == null) {
            // A null target gets a fresh object; otherwise the caller's object is filled in place
            // and returned.
            json = new JSONObject();
        }
        if (model.userId != null && !model.userId.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 117), model.userId);
        }
        // optInt gives 0 for a missing key, so 0 is treated as the unset value and left out.
        if (model.followStatus != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 39), model.followStatus);
        }
        return json;
    }
}
