/*
 * Converts AdInfo.AdSplashInfo to and from JSON. parseJson and toJson cast the model and hand it
 * to private static helpers, which read or write ints, strings, a flag, a double and one nested
 * model. Keys and several int fallbacks come from run-time string decoding. The writer omits most
 * fields when they hold their zero, false or empty value, but some ints are always written.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;

public final class AdSplashInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jSONObject) {
        // The cast throws ClassCastException for any other model type.
        fillSplashInfo((AdInfo.AdSplashInfo) jsonModel, jSONObject);
    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jSONObject) {
        return buildSplashJson((AdInfo.AdSplashInfo) jsonModel, jSONObject);
    }

    private static void fillSplashInfo(AdInfo.AdSplashInfo adSplashInfo, org.json.JSONObject jSONObject) {
        // A null source leaves the model unchanged.
        if (jSONObject == null) {
            return;
        }
        // When the key is missing or not numeric, these ints fall back to a value parsed from a
        // decoded string, not to 0. The parse runs on every call.
        adSplashInfo.logoPosition = jSONObject.optInt(app.crypto.Base64DecryptorKt.decodeBase64(new byte[0], 2), new Integer(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[0], 198)).intValue());
        adSplashInfo.mute = jSONObject.optInt(app.crypto.Base64DecryptorKt.decodeBase64(new byte[0], 47), new Integer(app.crypto.Base64DecryptorKt.decodeBase64(new byte[0], 19)).intValue());
        adSplashInfo.skipType = jSONObject.optInt(app.crypto.Base64DecryptorKt.decodeBase64(new byte[0], 3));
        // optString turns a JSON null into the text "null". This check maps that text, and a
        // literal "null" string too, to "", the same value a missing key gives.
        adSplashInfo.skipTips = jSONObject.optString(app.crypto.Base64DecryptorKt.decodeBase64(new byte[0], 97));
        if (org.json.JSONObject.NULL.toString().equals(adSplashInfo.skipTips)) {
            adSplashInfo.skipTips = "";
        }
        adSplashInfo.speakerMuteIconUrl = jSONObject.optString(app.crypto.Base64DecryptorKt.decodeBase64(new byte[0], 128));
        if (org.json.JSONObject.NULL.toString().equals(adSplashInfo.speakerMuteIconUrl)) {
            adSplashInfo.speakerMuteIconUrl = "";
        }
        adSplashInfo.speakerIconUrl = jSONObject.optString(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[0], 120));
        if (org.json.JSONObject.NULL.toString().equals(adSplashInfo.speakerIconUrl)) {
            adSplashInfo.speakerIconUrl = "";
        }
        adSplashInfo.imageDisplaySecond = jSONObject.optInt(app.crypto.Base64DecryptorKt.decodeBase64(new byte[0], 193), new Integer(app.crypto.Base64DecryptorKt.decodeBase64(new byte[0], 209)).intValue());
        adSplashInfo.videoDisplaySecond = jSONObject.optInt(app.crypto.Base64DecryptorKt.decodeBase64(new byte[0], 21), new Integer(app.crypto.Base64DecryptorKt.decodeBase64(new byte[0], 165)).intValue());
        // Here plain optInt, optBoolean and optDouble return 0, false and NaN respectively when a
        // key is missing.
        adSplashInfo.countdownShow = jSONObject.optInt(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[0], 188));
        adSplashInfo.fullScreenClickSwitch = jSONObject.optInt(app.crypto.Base64DecryptorKt.decodeBase64(new byte[0], 207));
        adSplashInfo.skipButtonPosition = jSONObject.optInt(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[0], 41));
        adSplashInfo.splashShowClickButtonSwitch = jSONObject.optInt(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[0], 215), new Integer(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[0], 153)).intValue());
        adSplashInfo.skipSecond = jSONObject.optInt(app.crypto.Base64DecryptorKt.decodeBase64(new byte[0], 43));
        adSplashInfo.impressionStatisticalChangeSwitch = jSONObject.optBoolean(app.crypto.Base64DecryptorKt.decodeBase64(new byte[0], 216));
        adSplashInfo.impressionLimitSize = jSONObject.optDouble(app.crypto.Base64DecryptorKt.decodeBase64(new byte[0], 61));
        // A new CutRuleInfo always replaces the old one. It gets null from optJSONObject when the
        // key is absent or not an object.
        adSplashInfo.cutRuleInfo = new AdInfo.CutRuleInfo();
        adSplashInfo.cutRuleInfo.parseJson(jSONObject.optJSONObject(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[0], 142)));
    }

    private static org.json.JSONObject buildSplashJson(AdInfo.AdSplashInfo adSplashInfo, org.json.JSONObject jSONObject) {
        // A null target is replaced with a new object. Otherwise the fields are merged into the
        // caller's object, which is returned.
        if (jSONObject == null) {
            jSONObject = new org.json.JSONObject();
        }
        // Ints that have a decoded parse fallback are always written, so a stored 0 is not
        // replaced by that fallback after a reparse. The same holds for the two display-second
        // fields and splashShowClickButtonSwitch below.
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[0], 221), adSplashInfo.logoPosition);
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[0], 206), adSplashInfo.mute);
        if (adSplashInfo.skipType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[0], 153), adSplashInfo.skipType);
        }
        // Strings are written only when they are non-null and non-empty. A null or empty field
        // reads back as "", since optString defaults to that.
        if (adSplashInfo.skipTips != null && !adSplashInfo.skipTips.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.crypto.Base64DecryptorKt.decodeBase64(new byte[0], 60), adSplashInfo.skipTips);
        }
        if (adSplashInfo.speakerMuteIconUrl != null && !adSplashInfo.speakerMuteIconUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[0], 98), adSplashInfo.speakerMuteIconUrl);
        }
        if (adSplashInfo.speakerIconUrl != null && !adSplashInfo.speakerIconUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.crypto.Base64DecryptorKt.decodeBase64(new byte[0], 122), adSplashInfo.speakerIconUrl);
        }
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.crypto.Base64DecryptorKt.decodeBase64(new byte[0], 87), adSplashInfo.imageDisplaySecond);
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[0], 186), adSplashInfo.videoDisplaySecond);
        // Zero-default ints are skipped at 0, and optInt restores that 0 on reparse.
        if (adSplashInfo.countdownShow != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.crypto.Base64DecryptorKt.decodeBase64(new byte[0], 177), adSplashInfo.countdownShow);
        }
        if (adSplashInfo.fullScreenClickSwitch != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[0], 204), adSplashInfo.fullScreenClickSwitch);
        }
        if (adSplashInfo.skipButtonPosition != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.crypto.Base64DecryptorKt.decodeBase64(new byte[0], 139), adSplashInfo.skipButtonPosition);
        }
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[0], 165), adSplashInfo.splashShowClickButtonSwitch);
        if (adSplashInfo.skipSecond != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[0], 109), adSplashInfo.skipSecond);
        }
        // The flag is written only when true, and optBoolean reads a missing key back as false.
        if (adSplashInfo.impressionStatisticalChangeSwitch) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[0], 63), adSplashInfo.impressionStatisticalChangeSwitch);
        }
        // A limit of 0.0 is skipped. Reading that output back gives optDouble's NaN default rather
        // than 0.0.
        if (adSplashInfo.impressionLimitSize != 0.0d) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.crypto.Base64DecryptorKt.decodeBase64(new byte[0], 95), adSplashInfo.impressionLimitSize);
        }
        // The nested rule model is passed to JsonUtils.putJsonModel with no check in this code.
        com.kwad.sdk.utils.JsonUtils.putJsonModel(jSONObject, app.crypto.Base64DecryptorKt.decodeBase64(new byte[0], 36), adSplashInfo.cutRuleInfo);
        return jSONObject;
    }
}
