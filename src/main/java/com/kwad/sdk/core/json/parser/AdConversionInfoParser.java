/*
 * Maps an AdInfo.AdConversionInfo model to and from a JSONObject as a JsonParser2 implementation.
 * parseJson casts the model and fills every field from the object. Its string fields turn the text
 * form of a JSON null into an empty string, and nested objects and arrays are handed to their own
 * parseJson methods. toJson casts the model back and writes its fields into the given object, or
 * into a new one when none is passed, skipping empty strings, zero numbers and false flags for
 * most fields. Both directions get every key at runtime from NativeStringLoader.decodeString or
 * Base64DecryptorKt.decodeBase64, not from literals.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import java.util.ArrayList;

import app.crypto.Base64DecryptorKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no state; both interface methods forward to static helpers, so one instance can serve any
 * number of models.
 */
public final class AdConversionInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject object) {
        // The cast throws ClassCastException for any other model type, and parsing writes straight
        // into the passed model instead of building a new one.
        parseAdConversionInfo((AdInfo.AdConversionInfo) model, object);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        // The returned object is the caller's own object when one is passed, so keys already in it
        // stay unless a field below overwrites them.
        return buildAdConversionJson((AdInfo.AdConversionInfo) model, object);
    }

    private static void parseAdConversionInfo(AdInfo.AdConversionInfo adConversionInfo, JSONObject json) {
        // A null object leaves the model unchanged, while a present object resets every field,
        // since each optX call yields a default for a missing key.
        if (json == null) {
            return;
        }
        adConversionInfo.h5Url = json.optString(NativeStringLoader.decodeString(new byte[]{}, 188));
        // optString renders a stored JSON null as its text form, so comparing with
        // JSONObject.NULL.toString() maps it back to an empty string: a null value gives "null",
        // and h5Url becomes "". A real string with that same text is cleared too.
        if (JSONObject.NULL.toString().equals(adConversionInfo.h5Url)) {
            adConversionInfo.h5Url = "";
        }
        adConversionInfo.h5Type = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 189));
        adConversionInfo.deeplinkUrl = json.optString(NativeStringLoader.decodeString(new byte[]{}, 99));
        if (JSONObject.NULL.toString().equals(adConversionInfo.deeplinkUrl)) {
            adConversionInfo.deeplinkUrl = "";
        }
        // The list is replaced on every parse, so a missing or non-array key leaves an empty list,
        // not null, and entries from an earlier parse are dropped.
        adConversionInfo.deeplinkConf = new ArrayList<>();
        JSONArray deeplinkConfArray = json.optJSONArray(NativeStringLoader.decodeString(new byte[]{}, 143));
        if (deeplinkConfArray != null) {
            for (int i = 0; i < deeplinkConfArray.length(); i++) {
                AdInfo.AdConversionInfo.DeeplinkItemInfo deeplinkItemInfo = new AdInfo.AdConversionInfo.DeeplinkItemInfo();
                // optJSONObject gives null for an element that is not an object; the item is still
                // created, receives null and is added, so the list length matches the array
                // length.
                deeplinkItemInfo.parseJson(deeplinkConfArray.optJSONObject(i));
                adConversionInfo.deeplinkConf.add(deeplinkItemInfo);
            }
        }
        adConversionInfo.deeplinkExtra = json.optString(NativeStringLoader.decodeString(new byte[]{}, 125));
        if (JSONObject.NULL.toString().equals(adConversionInfo.deeplinkExtra)) {
            adConversionInfo.deeplinkExtra = "";
        }
        adConversionInfo.adExt = json.optString(NativeStringLoader.decodeString(new byte[]{}, 126));
        if (JSONObject.NULL.toString().equals(adConversionInfo.adExt)) {
            adConversionInfo.adExt = "";
        }
        // optBoolean gives false when the key is missing or its value cannot be read as a boolean.
        adConversionInfo.appSecondConfirmationSwitch = json.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 20));
        adConversionInfo.h5SecondConfirmationSwitch = json.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 155));
        adConversionInfo.appDownloadUrl = json.optString(NativeStringLoader.decodeString(new byte[]{}, 211));
        if (JSONObject.NULL.toString().equals(adConversionInfo.appDownloadUrl)) {
            adConversionInfo.appDownloadUrl = "";
        }
        adConversionInfo.marketUrl = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 52));
        if (JSONObject.NULL.toString().equals(adConversionInfo.marketUrl)) {
            adConversionInfo.marketUrl = "";
        }
        adConversionInfo.supportThirdDownload = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 211));
        // The second argument is the fallback for a missing or non-numeric value; it is parsed
        // from a decoded string with new Integer, which throws NumberFormatException if that
        // string is not a decimal integer.
        adConversionInfo.retryH5TimeStep = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 53), new Integer(NativeStringLoader.decodeString(new byte[]{}, 27)).intValue());
        adConversionInfo.playableUrl = json.optString(NativeStringLoader.decodeString(new byte[]{}, 176));
        if (JSONObject.NULL.toString().equals(adConversionInfo.playableUrl)) {
            adConversionInfo.playableUrl = "";
        }
        // A new nested model is created before it parses, so playableStyleInfo is not null after
        // any parse of a non-null object, even when its key is absent; smallAppJumpInfo below
        // follows the same pattern.
        adConversionInfo.playableStyleInfo = new AdInfo.PlayableStyleInfo();
        adConversionInfo.playableStyleInfo.parseJson(json.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 246)));
        adConversionInfo.liveServiceToken = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 107));
        if (JSONObject.NULL.toString().equals(adConversionInfo.liveServiceToken)) {
            adConversionInfo.liveServiceToken = "";
        }
        // optLong gives 0 for a missing or non-numeric value.
        adConversionInfo.liveVisitorId = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 250));
        adConversionInfo.smallAppJumpInfo = new AdInfo.SmallAppJumpInfo();
        adConversionInfo.smallAppJumpInfo.parseJson(json.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 60)));
        adConversionInfo.webUriSourceType = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 205));
        adConversionInfo.callbackUrl = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 89));
        if (JSONObject.NULL.toString().equals(adConversionInfo.callbackUrl)) {
            adConversionInfo.callbackUrl = "";
        }
        adConversionInfo.callbackUrlInfo = json.optString(NativeStringLoader.decodeString(new byte[]{}, 195));
        if (JSONObject.NULL.toString().equals(adConversionInfo.callbackUrlInfo)) {
            adConversionInfo.callbackUrlInfo = "";
        }
        adConversionInfo.blockCallbackIfSpam = json.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 79));
        adConversionInfo.needDeeplinkReplaceAdapta = json.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 20));
        adConversionInfo.interceptH5JumpAppMkt = json.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 246));
        // These three timeouts use the same fallback pattern as retryH5TimeStep, each with its
        // default parsed from a decoded string.
        adConversionInfo.interceptH5JumpTimeOut = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 57), new Integer(NativeStringLoader.decodeString(new byte[]{}, 108)).intValue());
        adConversionInfo.h5DeeplinkLimitedTimeMs = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 250), new Integer(NativeStringLoader.decodeString(new byte[]{}, 46)).intValue());
        adConversionInfo.playableDeeplinkLimitedTimeMs = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 196), new Integer(Base64DecryptorKt.decodeBase64(new byte[]{}, 11)).intValue());
        adConversionInfo.isSupportKeepPlaying = json.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 169));
        // The long fallback comes from new Long on a decoded string and throws
        // NumberFormatException if that string is not a decimal integer.
        adConversionInfo.keepPlayingBackOffTime = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 120), new Long(Base64DecryptorKt.decodeBase64(new byte[]{}, 40)).longValue());
    }

    private static JSONObject buildAdConversionJson(AdInfo.AdConversionInfo adConversionInfo, JSONObject json) {
        // A null argument makes the method create the object it returns; otherwise fields are
        // merged into the caller's object.
        if (json == null) {
            json = new JSONObject();
        }
        // Strings are written only when non-null and non-empty, so a field that parsing set to ""
        // is left out of the output.
        if (adConversionInfo.h5Url != null && !adConversionInfo.h5Url.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 115), adConversionInfo.h5Url);
        }
        // Numeric fields under a != 0 guard are omitted at zero, the value optInt gives for a
        // missing key.
        if (adConversionInfo.h5Type != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 125), adConversionInfo.h5Type);
        }
        if (adConversionInfo.deeplinkUrl != null && !adConversionInfo.deeplinkUrl.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 55), adConversionInfo.deeplinkUrl);
        }
        // The list is written without a guard, including when it is empty.
        JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 124), adConversionInfo.deeplinkConf);
        if (adConversionInfo.deeplinkExtra != null && !adConversionInfo.deeplinkExtra.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 57), adConversionInfo.deeplinkExtra);
        }
        if (adConversionInfo.adExt != null && !adConversionInfo.adExt.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 221), adConversionInfo.adExt);
        }
        // Flags are written only when true, so a false flag and a missing one produce the same
        // output.
        if (adConversionInfo.appSecondConfirmationSwitch) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 78), adConversionInfo.appSecondConfirmationSwitch);
        }
        if (adConversionInfo.h5SecondConfirmationSwitch) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 9), adConversionInfo.h5SecondConfirmationSwitch);
        }
        if (adConversionInfo.appDownloadUrl != null && !adConversionInfo.appDownloadUrl.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 62), adConversionInfo.appDownloadUrl);
        }
        if (adConversionInfo.marketUrl != null && !adConversionInfo.marketUrl.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 31), adConversionInfo.marketUrl);
        }
        if (adConversionInfo.supportThirdDownload != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 159), adConversionInfo.supportThirdDownload);
        }
        // Written without a guard, so the value appears even when it equals the fallback used
        // during parsing.
        JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 42), adConversionInfo.retryH5TimeStep);
        if (adConversionInfo.playableUrl != null && !adConversionInfo.playableUrl.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 96), adConversionInfo.playableUrl);
        }
        // Nested models go through putJsonModel instead of putValue and are passed without a null
        // check.
        JsonUtils.putJsonModel(json, NativeStringLoader.decodeString(new byte[]{}, 106), adConversionInfo.playableStyleInfo);
        if (adConversionInfo.liveServiceToken != null && !adConversionInfo.liveServiceToken.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 183), adConversionInfo.liveServiceToken);
        }
        if (adConversionInfo.liveVisitorId != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 77), adConversionInfo.liveVisitorId);
        }
        // Like playableStyleInfo, this nested model is written with no null check.
        JsonUtils.putJsonModel(json, NativeStringLoader.decodeString(new byte[]{}, 208), adConversionInfo.smallAppJumpInfo);
        if (adConversionInfo.webUriSourceType != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 206), adConversionInfo.webUriSourceType);
        }
        if (adConversionInfo.callbackUrl != null && !adConversionInfo.callbackUrl.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 52), adConversionInfo.callbackUrl);
        }
        if (adConversionInfo.callbackUrlInfo != null && !adConversionInfo.callbackUrlInfo.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 239), adConversionInfo.callbackUrlInfo);
        }
        if (adConversionInfo.blockCallbackIfSpam) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 123), adConversionInfo.blockCallbackIfSpam);
        }
        if (adConversionInfo.needDeeplinkReplaceAdapta) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 177), adConversionInfo.needDeeplinkReplaceAdapta);
        }
        if (adConversionInfo.interceptH5JumpAppMkt) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 212), adConversionInfo.interceptH5JumpAppMkt);
        }
        // These three timeouts and the back-off at the end are always written, unlike the guarded
        // fields around them.
        JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 209), adConversionInfo.interceptH5JumpTimeOut);
        JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 102), adConversionInfo.h5DeeplinkLimitedTimeMs);
        JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 219), adConversionInfo.playableDeeplinkLimitedTimeMs);
        if (adConversionInfo.isSupportKeepPlaying) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 55), adConversionInfo.isSupportKeepPlaying);
        }
        JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 64), adConversionInfo.keepPlayingBackOffTime);
        // The same object that received the writes is returned, so callers can chain further puts
        // on it.
        return json;
    }
}
