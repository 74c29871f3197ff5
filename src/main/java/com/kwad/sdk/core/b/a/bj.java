/*
 * Converts an ANR reason's tag, short message and long message between the model and a JSONObject.
 * a() copies the three strings from decoded keys, and b() writes back only the ones that are
 * non-null and non-empty, reusing the caller's object or creating a new one.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.crash.model.message.AnrReason;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class bj implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        AnrReason reason = (AnrReason) jsonModel;
        if (json == null) {
            return;
        }
        reason.mTag = json.optString(NativeStringLoader.decodeString(new byte[]{}, 152));
        // JSON null comes back from optString as the text "null", so it is normalised to an empty
        // string; a missing key already gives an empty string.
        if (JSONObject.NULL.toString().equals(reason.mTag)) {
            reason.mTag = "";
        }
        reason.mShortMsg = json.optString(NativeStringLoader.decodeString(new byte[]{}, 216));
        if (JSONObject.NULL.toString().equals(reason.mShortMsg)) {
            reason.mShortMsg = "";
        }
        reason.mLongMsg = json.optString(NativeStringLoader.decodeString(new byte[]{}, 230));
        if (JSONObject.NULL.toString().equals(reason.mLongMsg)) {
            reason.mLongMsg = "";
        }
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        AnrReason reason = (AnrReason) jsonModel;
        if (json == null) {
            json = new JSONObject();
        }
        // An empty or null message is skipped, so reading the result back yields an empty string
        // for it, never null.
        if (reason.mTag != null && !reason.mTag.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 200), reason.mTag);
        }
        if (reason.mShortMsg != null && !reason.mShortMsg.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 174), reason.mShortMsg);
        }
        if (reason.mLongMsg != null && !reason.mLongMsg.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 206), reason.mLongMsg);
        }
        return json;
    }
}
