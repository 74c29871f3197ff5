/*
 * Converts the model cast to com.kwad.components.core.webview.jshandler.ba.a to and from JSON for
 * the d_2 interface. That model holds a status, two durations, two user counts and a display
 * string for each count. The public overrides cast and delegate. Parsing overwrites all seven
 * fields and turns a JSON null in either string into an empty string. Serializing does the reverse
 * by leaving out zero numbers and null or empty strings, so parsing the output restores the same
 * values.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class id implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((com.kwad.components.core.webview.jshandler.ba.a) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((com.kwad.components.core.webview.jshandler.ba.a) model, jSONObject);
    }

    /**
     * A null JSON returns before any field changes.
     */
    private static void a(com.kwad.components.core.webview.jshandler.ba.a liveWatchStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optInt and optLong return 0 for absent or non-numeric keys, and optInt narrows a number
        // that lies outside the int range.
        liveWatchStatus.status = jSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 196));
        liveWatchStatus.totalWatchingDuration = jSONObject.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 180));
        liveWatchStatus.watchingUserCount = jSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 43));
        liveWatchStatus.displayWatchingUserCount = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 207));
        // optString gives "" for a missing key, but a key set to JSON null can come back as the
        // text "null". This check turns that text into "", and it also clears a real value spelled
        // "null".
        if (JSONObject.NULL.toString().equals(liveWatchStatus.displayWatchingUserCount)) {
            liveWatchStatus.displayWatchingUserCount = "";
        }
        liveWatchStatus.liveDuration = jSONObject.optLong(NativeStringLoader.decodeString(new byte[]{}, 63));
        liveWatchStatus.likeUserCount = jSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 59));
        liveWatchStatus.displayLikeUserCount = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 235));
        // Applies the same null-to-empty rule to the like-count display text, so the serializer's
        // emptiness check later treats it as absent.
        if (JSONObject.NULL.toString().equals(liveWatchStatus.displayLikeUserCount)) {
            liveWatchStatus.displayLikeUserCount = "";
        }
    }

    /**
     * Writes into the supplied object or a fresh one and returns it.
     */
    private static JSONObject b(com.kwad.components.core.webview.jshandler.ba.a liveWatchStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (liveWatchStatus.status != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 75), liveWatchStatus.status);
        }
        if (liveWatchStatus.totalWatchingDuration != 0) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 175), liveWatchStatus.totalWatchingDuration);
        }
        if (liveWatchStatus.watchingUserCount != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 227), liveWatchStatus.watchingUserCount);
        }
        // Null and empty display strings are both left out. After parsing, a missing string is ""
        // and an empty string is never written, so the two states end up as one.
        if (liveWatchStatus.displayWatchingUserCount != null && !liveWatchStatus.displayWatchingUserCount.equals("")) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 214), liveWatchStatus.displayWatchingUserCount);
        }
        if (liveWatchStatus.liveDuration != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 2), liveWatchStatus.liveDuration);
        }
        // A likeUserCount of 0 is dropped, while 12 is written and read back as 12.
        if (liveWatchStatus.likeUserCount != 0) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 85), liveWatchStatus.likeUserCount);
        }
        if (liveWatchStatus.displayLikeUserCount != null && !liveWatchStatus.displayLikeUserCount.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 252), liveWatchStatus.displayLikeUserCount);
        }
        return jSONObject;
    }
}
