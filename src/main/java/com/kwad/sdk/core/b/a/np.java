/*
 * Converts a live-stream user model to and from JSON: a fills the user's head-image list, id and
 * name from a source object, and b writes them back out. The public d_2 methods cast the b_2
 * argument to LiveInfo.User before delegating.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.LiveInfo;

import java.util.ArrayList;
import java.util.List;

import app.crypto.Base64DecryptorKt;

import com.kwad.sdk.utils.JsonUtils;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONArray;
import org.json.JSONObject;

public final class np implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        np.a((LiveInfo.User) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return np.b((LiveInfo.User) jsonModel, json);
    }

    private static void a(LiveInfo.User user, JSONObject json) {
        if (json == null) {
            return;
        }
        // The list is replaced before the key is looked up, so an absent or non-array value leaves
        // an empty list rather than the previous contents.
        user.headurls = new ArrayList();
        JSONArray headUrls = json.optJSONArray(NativeStringLoader.loadString(new byte[]{}, 222));
        if (headUrls != null) {
            for (int i = 0; i < headUrls.length(); i++) {
                LiveInfo.User.HeadUrl headUrl = new LiveInfo.User.HeadUrl();
                // Each element is parsed into its own HeadUrl; optJSONObject gives null for an
                // entry that is not an object, and that null is handed to parseJson.
                headUrl.parseJson(headUrls.optJSONObject(i));
                ((List) user.headurls).add(headUrl);
            }
        }
        // A missing or non-numeric id reads as 0, which b then omits.
        user.user_id = json.optLong(NativeStringLoader.loadString(new byte[]{}, 236));
        // optString yields the text "null" for JSON null values; those are stored as empty strings
        user.user_name = json.optString(Base64DecryptorKt.decrypt(new byte[]{}, 134));
        if (JSONObject.NULL.toString().equals(user.user_name)) {
            user.user_name = "";
        }
    }

    private static JSONObject b(LiveInfo.User user, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Unlike the other fields, the head list is passed on with no null or empty check.
        JsonUtils.putValue(json, NativeStringLoader.loadString(new byte[]{}, 120), user.headurls);
        if (user.user_id != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decrypt(new byte[]{}, 63), user.user_id);
        }
        if (user.user_name != null && !user.user_name.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decrypt(new byte[]{}, 165), user.user_name);
        }
        return json;
    }
}
