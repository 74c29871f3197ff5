/*
 * Converts an AdInfo.AdStyleConfInfo to and from a JSONObject, including three nested models that
 * parse and serialize themselves. The interface methods cast the shared model type and delegate to
 * private static helpers. Parsing sets scalar fields through opt getters. It replaces each nested
 * model with a new instance before calling that model's parseJson on the matching child object,
 * which may be null. Writing skips most false or zero scalars but always emits three int fields
 * and the nested models, so values whose read fallback need not be zero survive a round trip.
 */
package com.kwad.sdk.core.b.a;

import app.crypto.Base64DecryptorKt;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class au implements d_2 {
    @Override
    public final void a(b_2 instance, JSONObject object) {
        a((AdInfo.AdStyleConfInfo) instance, object);
    }

    @Override
    public final JSONObject b(b_2 instance, JSONObject json) {
        return b((AdInfo.AdStyleConfInfo) instance, json);
    }

    private static void a(AdInfo.AdStyleConfInfo confInfo, JSONObject object) {
        // A null source returns before any nested model is created, so the existing nested
        // instances and scalars stay as they were.
        if (object == null) {
            return;
        }
        // With a fallback argument, optInt returns the fallback only when the key is missing or
        // cannot be read as a number. The fallback text is parsed by Integer.valueOf on every
        // call, and text that is not an integer throws NumberFormatException here.
        confInfo.fullScreenSkipShowTime = object.optInt(
                Base64DecryptorKt.decodeBase64(new byte[]{}, 99), Integer.valueOf(Base64DecryptorKt.decodeBase64(new byte[]{}, 142)));
        confInfo.rewardSkipConfirmSwitch = object.optInt(
                Base64DecryptorKt.decodeBase64(new byte[]{}, 176), Integer.valueOf(Base64DecryptorKt.decodeBase64(new byte[]{}, 104)));
        confInfo.closeDelaySeconds = object.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 178));
        // A new instance is assigned before parsing, so past the null check the field never keeps
        // the previous nested model, even when the child object is absent.
        confInfo.slideConvertInfo = new AdInfo.SlideConvertInfo();
        confInfo.slideConvertInfo.parseJson(object.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 147)));
        confInfo.playableCloseSeconds = object.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 98));
        confInfo.rewardVideoInteractSwitch = object.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 169));
        confInfo.adShowVideoH5Info = new AdInfo.AdShowVideoH5Info();
        confInfo.adShowVideoH5Info.parseJson(object.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 149)));
        confInfo.adPushSwitch = object.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 96));
        // Plain optInt and optLong, with no fallback, give 0 for a missing key, which matches the
        // zero checks in the writer.
        confInfo.adPushShowAfterTime = object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 208));
        confInfo.adPushIntervalTime = object.optInt(NativeStringLoader.decodeString(new byte[]{}, 192),
                Integer.valueOf(Base64DecryptorKt.decodeBase64(new byte[]{}, 161)));
        confInfo.nativeAdInfo = new AdInfo.NativeAdInfo();
        confInfo.nativeAdInfo.parseJson(object.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 51)));
        confInfo.useNativeForOuterLiveAd = object.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 15));
        confInfo.adPushDownloadJumpType = object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 228));
        confInfo.actionBarType = object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 62));
        confInfo.endCardType = object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 152));
        confInfo.confirmCardType = object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 28));
        confInfo.innerAdType = object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 40));
    }

    private static JSONObject b(AdInfo.AdStyleConfInfo confInfo, JSONObject json) {
        json = json == null ? new JSONObject() : json;
        // Written even when zero. If it were left out, a later parse would substitute the optInt
        // fallback instead of 0.
        JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 177),
                confInfo.fullScreenSkipShowTime);
        JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 176),
                confInfo.rewardSkipConfirmSwitch);
        // A closeDelaySeconds of 0 adds no key, and reading it back through optLong yields the
        // same 0.
        if (confInfo.closeDelaySeconds != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 131),
                    confInfo.closeDelaySeconds);
        }
        // Nested models go through putJsonModel on every call, with no check in this method.
        JsonUtils.putJsonModel(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 0),
                confInfo.slideConvertInfo);
        if (confInfo.playableCloseSeconds != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 97),
                    confInfo.playableCloseSeconds);
        }
        if (confInfo.rewardVideoInteractSwitch) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 73),
                    confInfo.rewardVideoInteractSwitch);
        }
        JsonUtils.putJsonModel(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 118),
                confInfo.adShowVideoH5Info);
        if (confInfo.adPushSwitch) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 71),
                    confInfo.adPushSwitch);
        }
        if (confInfo.adPushShowAfterTime != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 54),
                    confInfo.adPushShowAfterTime);
        }
        // Like the first two ints, adPushIntervalTime is written unconditionally because its parse
        // also has a fallback.
        JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 229),
                confInfo.adPushIntervalTime);
        JsonUtils.putJsonModel(json, NativeStringLoader.decodeString(new byte[]{}, 252),
                confInfo.nativeAdInfo);
        if (confInfo.useNativeForOuterLiveAd) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 157),
                    confInfo.useNativeForOuterLiveAd);
        }
        if (confInfo.adPushDownloadJumpType != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 17),
                    confInfo.adPushDownloadJumpType);
        }
        if (confInfo.actionBarType != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 4),
                    confInfo.actionBarType);
        }
        if (confInfo.endCardType != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 253),
                    confInfo.endCardType);
        }
        if (confInfo.confirmCardType != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 139),
                    confInfo.confirmCardType);
        }
        if (confInfo.innerAdType != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 58),
                    confInfo.innerAdType);
        }
        return json;
    }
}
