/*
 * Maps an AdInfo.AdBannerInfo to and from a JSONObject through the d_2 interface. The two public
 * overrides cast the b_2 model and hand it to private static helpers, so a model of any other
 * class fails with ClassCastException. Parsing fills the existing banner object in place.
 * Serializing writes only the fields that differ from their defaults.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class i implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((AdInfo.AdBannerInfo) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((AdInfo.AdBannerInfo) model, jSONObject);
    }

    /**
     * A null JSON leaves the banner untouched. Absent keys become 0 or false, because optInt and
     * optBoolean fall back to those values.
     */
    private static void a(AdInfo.AdBannerInfo adBannerInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adBannerInfo.videoSoundType = jSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 121));
        adBannerInfo.videoAutoPlayType = jSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 144));
        adBannerInfo.isSupportCarousel = jSONObject.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 18));
    }

    /**
     * Writes into the caller's object when one is given, otherwise into a new one, and returns it.
     */
    private static JSONObject b(AdInfo.AdBannerInfo adBannerInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Skipping zero and false loses nothing, because parsing a missing key gives back 0 or
        // false; for example, a videoSoundType of 0 is omitted and read back as 0.
        if (adBannerInfo.videoSoundType != 0) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 241), adBannerInfo.videoSoundType);
        }
        if (adBannerInfo.videoAutoPlayType != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 156), adBannerInfo.videoAutoPlayType);
        }
        if (adBannerInfo.isSupportCarousel) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 96), adBannerInfo.isSupportCarousel);
        }
        return jSONObject;
    }
}
