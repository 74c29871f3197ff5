/*
 * Maps an AdTrackLog record to and from JSON: three string fields plus a run of integer switches
 * and measurements. Parsing fills every field from its key with optString or optInt, so missing or
 * unparsable values become "" or 0, and the text "null" becomes "". Serialising writes only the
 * fields that are non-zero or non-empty, so these defaults round-trip: a field left at 0 is
 * dropped on output and comes back as 0 on input. A null input to parse leaves the record
 * untouched, and a null output target is replaced by a fresh object.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.track.AdTrackLog;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class AdTrackLogParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseJson((AdTrackLog) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((AdTrackLog) jsonModel, jsonObject);
    }

    private static void parseJson(AdTrackLog adTrackLog, JSONObject object) {
        if (object == null) {
            return;
        }
        // optString returns "null" for a JSON null value, so that text is reset to "" to match a
        // missing key.
        adTrackLog.templateId = object.optString(NativeStringLoader.decodeString(new byte[]{}, 224));
        if (JSONObject.NULL.toString().equals(adTrackLog.templateId)) {
            adTrackLog.templateId = "";
        }
        adTrackLog.sceneId = object.optString(NativeStringLoader.decodeString(new byte[]{}, 1));
        if (JSONObject.NULL.toString().equals(adTrackLog.sceneId)) {
            adTrackLog.sceneId = "";
        }
        // Every integer field is overwritten on each parse, so a key absent from the input resets
        // the field to 0 instead of keeping its earlier value. optInt also coerces numeric
        // strings: "3" gives 3, while "abc" gives 0.
        adTrackLog.preLandingPageSwitch = object.optInt(NativeStringLoader.decodeString(new byte[]{}, 245));
        adTrackLog.preLandingPageShowType = object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 58));
        adTrackLog.adLiveSwitch = object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 215));
        adTrackLog.adTkLiveSwitch = object.optInt(NativeStringLoader.decodeString(new byte[]{}, 164));
        adTrackLog.adLiveComponentReady = object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 208));
        adTrackLog.serverCheckSwitch = object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 152));
        adTrackLog.rewardAdvanceSwitch = object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 63));
        adTrackLog.rewardSkipShowTime = object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 171));
        adTrackLog.isPlugin = object.optInt(NativeStringLoader.decodeString(new byte[]{}, 47));
        // The version string goes through the same "null" to "" normalisation as the other two
        // string fields.
        adTrackLog.apiSdkVersion = object.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 0));
        if (JSONObject.NULL.toString().equals(adTrackLog.apiSdkVersion)) {
            adTrackLog.apiSdkVersion = "";
        }
        // These layout values are read as plain ints; any fractional part of a JSON number is
        // discarded by optInt, so 24.7 becomes 24.
        adTrackLog.rewardDetailStatusBarHeight = object.optInt(NativeStringLoader.decodeString(new byte[]{}, 114));
        adTrackLog.rewardDetailCallPositionY = object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 54));
        adTrackLog.screenOrientation = object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 50));
        adTrackLog.ksUaPattern = object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 93));
        adTrackLog.unionMark = object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 160));
    }

    private static JSONObject toJson(AdTrackLog adTrackLog, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        String templateId = adTrackLog.templateId;
        // A string is written only when it is non-null and non-empty; otherwise the key is left
        // out of the output.
        if (templateId != null && !templateId.equals("")) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 70), adTrackLog.templateId);
        }
        String sceneId = adTrackLog.sceneId;
        if (sceneId != null && !sceneId.equals("")) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 150), adTrackLog.sceneId);
        }
        // Every integer field treats 0 as unset, so after a round trip a real 0 cannot be told
        // apart from an absent key.
        if (adTrackLog.preLandingPageSwitch != 0) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 217), adTrackLog.preLandingPageSwitch);
        }
        if (adTrackLog.preLandingPageShowType != 0) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 24), adTrackLog.preLandingPageShowType);
        }
        if (adTrackLog.adLiveSwitch != 0) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 224), adTrackLog.adLiveSwitch);
        }
        if (adTrackLog.adTkLiveSwitch != 0) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 14), adTrackLog.adTkLiveSwitch);
        }
        if (adTrackLog.adLiveComponentReady != 0) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 31), adTrackLog.adLiveComponentReady);
        }
        if (adTrackLog.serverCheckSwitch != 0) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 52), adTrackLog.serverCheckSwitch);
        }
        if (adTrackLog.rewardAdvanceSwitch != 0) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 12), adTrackLog.rewardAdvanceSwitch);
        }
        if (adTrackLog.rewardSkipShowTime != 0) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 105), adTrackLog.rewardSkipShowTime);
        }
        if (adTrackLog.isPlugin != 0) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 10), adTrackLog.isPlugin);
        }
        // The version string follows the same null-or-empty skip rule as the other strings.
        String apiSdkVersion = adTrackLog.apiSdkVersion;
        if (apiSdkVersion != null && !apiSdkVersion.equals("")) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 15), adTrackLog.apiSdkVersion);
        }
        if (adTrackLog.rewardDetailStatusBarHeight != 0) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 35), adTrackLog.rewardDetailStatusBarHeight);
        }
        if (adTrackLog.rewardDetailCallPositionY != 0) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 5), adTrackLog.rewardDetailCallPositionY);
        }
        if (adTrackLog.screenOrientation != 0) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 138), adTrackLog.screenOrientation);
        }
        if (adTrackLog.ksUaPattern != 0) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 55), adTrackLog.ksUaPattern);
        }
        if (adTrackLog.unionMark != 0) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 126), adTrackLog.unionMark);
        }
        // When a non-null object was passed in, that same instance is returned with these keys
        // added, which lets callers merge several models into one JSONObject.
        return object;
    }
}
