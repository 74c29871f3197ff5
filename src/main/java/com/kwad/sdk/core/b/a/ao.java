/*
 * Converts an AdInfo.AdPreloadInfo to and from a JSONObject through the d_2 interface, with the
 * public overrides casting the model for the private static helpers. Reading supplies decoded
 * defaults for the tips text and the validity period. Writing skips preloadId and preloadType when
 * they are empty or zero but always writes the other two fields.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class ao implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((AdInfo.AdPreloadInfo) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((AdInfo.AdPreloadInfo) jsonModel, json);
    }

    private static void a(AdInfo.AdPreloadInfo adPreloadInfo, JSONObject json) {
        if (json != null) {
            adPreloadInfo.preloadId = json.optString(NativeStringLoader.decodeString(new byte[]{}, 214));
            if (JSONObject.NULL.toString().equals(adPreloadInfo.preloadId)) {
                adPreloadInfo.preloadId = "";
            }
            // A missing preloadType reads as 0, the same value b uses to decide to leave the key
            // out.
            adPreloadInfo.preloadType = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 230));
            adPreloadInfo.preloadTips = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 217), new String(NativeStringLoader.decodeString(new byte[]{}, 149)));
            // The fallback is parsed from a decoded string with new Integer, which throws
            // NumberFormatException if that string is not an integer; optInt uses the fallback
            // only when the key is missing or not numeric.
            adPreloadInfo.validityPeriod = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 37), new Integer(NativeStringLoader.decodeString(new byte[]{}, 182)).intValue());
        }
    }

    private static JSONObject b(AdInfo.AdPreloadInfo adPreloadInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String preloadId = adPreloadInfo.preloadId;
        if (!(preloadId == null || preloadId.equals(""))) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 122), adPreloadInfo.preloadId);
        }
        if (adPreloadInfo.preloadType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 125), adPreloadInfo.preloadType);
        }
        com.kwad.sdk.utils.JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 83), adPreloadInfo.preloadTips);
        com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 196), adPreloadInfo.validityPeriod);
        return json;
    }
}
