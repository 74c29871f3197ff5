/*
 * Converts an AdInfo.AdBaseInfo model to and from org.json objects for the JsonParser2 contract:
 * parseJson copies values out of a JSONObject into the model, and toJson writes them back into a
 * JSONObject. Every JSON key comes from a runtime call to NativeStringLoader.decodeString or
 * Base64DecryptorKt.decodeBase64 rather than a literal. Reading relies on the org.json opt*
 * getters, which give 0, false or an empty string for absent keys, and it turns the text "null"
 * into an empty string. Writing skips fields that hold those same empty values, except for a few
 * that are always emitted. The image size, AB params and H5 config parts are handed to their own
 * model classes in both directions.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.ABParams;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import java.util.ArrayList;

import app.crypto.Base64DecryptorKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Has no fields of its own. Both interface methods only cast and forward to static helpers, so an
 * instance carries no state from one call to the next.
 */
public final class AdBaseInfoJsonParser implements JsonParser2 {
    /**
     * Casts the generic model to AdInfo.AdBaseInfo, so passing any other JsonModel throws
     * ClassCastException before any field is read. The model is filled in place and nothing is
     * returned.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseAdBaseInfo((AdInfo.AdBaseInfo) jsonModel, jsonObject);
    }

    /**
     * Returns the object that buildJson filled: the caller's own JSONObject when one is passed,
     * otherwise a newly created one.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((AdInfo.AdBaseInfo) jsonModel, jsonObject);
    }

    /**
     * Overwrites each listed field on the model. It replaces appImageUrl, appImageSize, mABParams
     * and apiExpParam with new instances, so whatever those fields held before the call is dropped
     * rather than merged.
     */
    private static void parseAdBaseInfo(AdInfo.AdBaseInfo adBaseInfo, JSONObject jsonObject) {
        // A null source leaves the model exactly as it was: no field is reset to a default.
        if (jsonObject == null) {
            return;
        }
        // optLong yields 0 when the key is absent or its value can't be read as a number. org.json
        // also coerces numeric text, so a string "12" becomes 12.
        adBaseInfo.creativeId = jsonObject.optLong(NativeStringLoader.decodeString(new byte[0], 145));
        adBaseInfo.adSourceType = jsonObject.optInt(NativeStringLoader.decodeString(new byte[0], 42));
        // optString yields "" for an absent key, but for a key whose value is JSON null it yields
        // the text "null".
        adBaseInfo.liveStreamId = jsonObject.optString(NativeStringLoader.decodeString(new byte[0], 176));
        // JSONObject.NULL.toString() is "null", so both a JSON null and a real string "null" end
        // up as "". Every string field below repeats this check, so after parsing none of them is
        // ever null or "null".
        if (JSONObject.NULL.toString().equals(adBaseInfo.liveStreamId)) {
            adBaseInfo.liveStreamId = "";
        }
        adBaseInfo.roiType = jsonObject.optInt(NativeStringLoader.decodeString(new byte[0], 187));
        // Counts and sizes are read with optLong, which keeps values above the int range that
        // optInt would not hold.
        adBaseInfo.liveDisplayWatchingCount = jsonObject.optLong(NativeStringLoader.decodeString(new byte[0], 50));
        adBaseInfo.universeLiveType = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[0], 163));
        adBaseInfo.viewCount = jsonObject.optLong(Base64DecryptorKt.decodeBase64(new byte[0], 228));
        adBaseInfo.sdkExtraData = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[0], 170));
        if (JSONObject.NULL.toString().equals(adBaseInfo.sdkExtraData)) {
            adBaseInfo.sdkExtraData = "";
        }
        adBaseInfo.adDescription = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[0], 154));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adDescription)) {
            adBaseInfo.adDescription = "";
        }
        adBaseInfo.installAppLabel = jsonObject.optString(NativeStringLoader.decodeString(new byte[0], 17));
        if (JSONObject.NULL.toString().equals(adBaseInfo.installAppLabel)) {
            adBaseInfo.installAppLabel = "";
        }
        adBaseInfo.openAppLabel = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[0], 230));
        if (JSONObject.NULL.toString().equals(adBaseInfo.openAppLabel)) {
            adBaseInfo.openAppLabel = "";
        }
        adBaseInfo.adMarkIcon = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[0], 48));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adMarkIcon)) {
            adBaseInfo.adMarkIcon = "";
        }
        adBaseInfo.adGrayMarkIcon = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[0], 117));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adGrayMarkIcon)) {
            adBaseInfo.adGrayMarkIcon = "";
        }
        adBaseInfo.adSourceDescription = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[0], 83));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adSourceDescription)) {
            adBaseInfo.adSourceDescription = "";
        }
        // Type and mode fields are read as plain ints with a 0 default, which is also the value
        // buildJson treats as "not set".
        adBaseInfo.adOperationType = jsonObject.optInt(NativeStringLoader.decodeString(new byte[0], 38));
        adBaseInfo.adActionDescription = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[0], 110));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adActionDescription)) {
            adBaseInfo.adActionDescription = "";
        }
        adBaseInfo.adActionBarColor = jsonObject.optString(NativeStringLoader.decodeString(new byte[0], 213));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adActionBarColor)) {
            adBaseInfo.adActionBarColor = "";
        }
        adBaseInfo.adShowDuration = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[0], 210));
        adBaseInfo.appName = jsonObject.optString(NativeStringLoader.decodeString(new byte[0], 163));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appName)) {
            adBaseInfo.appName = "";
        }
        adBaseInfo.realAppName = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[0], 244));
        if (JSONObject.NULL.toString().equals(adBaseInfo.realAppName)) {
            adBaseInfo.realAppName = "";
        }
        adBaseInfo.appIconUrl = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[0], 114));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appIconUrl)) {
            adBaseInfo.appIconUrl = "";
        }
        adBaseInfo.appPackageName = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[0], 14));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appPackageName)) {
            adBaseInfo.appPackageName = "";
        }
        // appScore is an int here, so a fractional JSON number is truncated by optInt, for example
        // 4.5 becomes 4.
        adBaseInfo.appScore = jsonObject.optInt(NativeStringLoader.decodeString(new byte[0], 158));
        adBaseInfo.appDownloadCountDesc = jsonObject.optString(NativeStringLoader.decodeString(new byte[0], 159));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appDownloadCountDesc)) {
            adBaseInfo.appDownloadCountDesc = "";
        }
        adBaseInfo.appCategory = jsonObject.optString(NativeStringLoader.decodeString(new byte[0], 250));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appCategory)) {
            adBaseInfo.appCategory = "";
        }
        adBaseInfo.appVersion = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[0], 182));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appVersion)) {
            adBaseInfo.appVersion = "";
        }
        adBaseInfo.corporationName = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[0], 115));
        if (JSONObject.NULL.toString().equals(adBaseInfo.corporationName)) {
            adBaseInfo.corporationName = "";
        }
        adBaseInfo.packageSize = jsonObject.optLong(Base64DecryptorKt.decodeBase64(new byte[0], 185));
        // A new list is created on every parse, so appImageUrl is empty rather than null when the
        // key is missing, and old entries never carry over.
        adBaseInfo.appImageUrl = new ArrayList<>();
        // optJSONArray returns null both when the key is absent and when its value is not an
        // array, so either case leaves the list empty.
        JSONArray imageUrlArray = jsonObject.optJSONArray(Base64DecryptorKt.decodeBase64(new byte[0], 135));
        if (imageUrlArray != null) {
            for (int i = 0; i < imageUrlArray.length(); i++) {
                // Each element must be a String. A number, nested object or JSON null element
                // fails the cast with ClassCastException, which leaves parseJson with the fields
                // above already assigned and those below untouched.
                adBaseInfo.appImageUrl.add((String) imageUrlArray.opt(i));
            }
        }
        // The size object is always assigned. optJSONObject gives null when the key is absent or
        // is not an object, and that null is what the nested parseJson receives.
        adBaseInfo.appImageSize = new AdInfo.MaterialSize();
        adBaseInfo.appImageSize.parseJson(jsonObject.optJSONObject(NativeStringLoader.decodeString(new byte[0], 80)));
        adBaseInfo.appDescription = jsonObject.optString(NativeStringLoader.decodeString(new byte[0], 78));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appDescription)) {
            adBaseInfo.appDescription = "";
        }
        // enableSkipAd is stored as an int flag, not a boolean, so any nonzero value counts as set
        // when buildJson decides whether to write it.
        adBaseInfo.enableSkipAd = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[0], 75));
        // Unlike the other numeric fields, the four cache settings take an explicit fallback for
        // an absent or non-numeric key. The fallback is computed on every call by parsing a
        // decoded string with new Integer or new Long, which throws NumberFormatException if that
        // text is not a whole number.
        adBaseInfo.adCacheSwitch = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[0], 21), new Integer(NativeStringLoader.decodeString(new byte[0], 149)).intValue());
        adBaseInfo.adCacheSecond = jsonObject.optLong(NativeStringLoader.decodeString(new byte[0], 96), new Long(NativeStringLoader.decodeString(new byte[0], 201)).longValue());
        adBaseInfo.adCacheStrategy = jsonObject.optInt(NativeStringLoader.decodeString(new byte[0], 219), new Integer(Base64DecryptorKt.decodeBase64(new byte[0], 216)).intValue());
        adBaseInfo.adCacheSize = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[0], 29), new Integer(NativeStringLoader.decodeString(new byte[0], 216)).intValue());
        // Back to the plain optInt form: rollout size, skip seconds and ecpm default to 0, which
        // buildJson treats as unset.
        adBaseInfo.adRolloutSize = jsonObject.optInt(NativeStringLoader.decodeString(new byte[0], 56));
        adBaseInfo.skipSecond = jsonObject.optInt(NativeStringLoader.decodeString(new byte[0], 121));
        adBaseInfo.ecpm = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[0], 243));
        adBaseInfo.videoPlayedNS = jsonObject.optString(NativeStringLoader.decodeString(new byte[0], 23));
        if (JSONObject.NULL.toString().equals(adBaseInfo.videoPlayedNS)) {
            adBaseInfo.videoPlayedNS = "";
        }
        // Both video-played fields are kept as raw strings. Any structure inside them is left for
        // other code to interpret.
        adBaseInfo.videoPlayedNSConfig = jsonObject.optString(NativeStringLoader.decodeString(new byte[0], 82));
        if (JSONObject.NULL.toString().equals(adBaseInfo.videoPlayedNSConfig)) {
            adBaseInfo.videoPlayedNSConfig = "";
        }
        adBaseInfo.productName = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[0], 11));
        if (JSONObject.NULL.toString().equals(adBaseInfo.productName)) {
            adBaseInfo.productName = "";
        }
        // Assigned before the try block so that mABParams is non-null even when the parse below
        // throws. buildJson depends on this when it calls mABParams.toJson().
        adBaseInfo.mABParams = new ABParams();
        // AB params arrive as a JSON string; malformed content is ignored
        try {
            // The AB params arrive as a string holding JSON text, not as a nested object. For an
            // absent key optString gives "", and new JSONObject("") throws, so a missing key also
            // lands in the catch with a default ABParams. If ABParams.parseJson throws partway
            // through, the fields it set before the failure stay set.
            adBaseInfo.mABParams.parseJson(new JSONObject(jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[0], 231))));
        } catch (Exception ignored) {
        }
        // The show, click and conversion URLs are stored as given, with no check of format. Only
        // "null" is turned into "".
        adBaseInfo.showUrl = jsonObject.optString(NativeStringLoader.decodeString(new byte[0], 140));
        if (JSONObject.NULL.toString().equals(adBaseInfo.showUrl)) {
            adBaseInfo.showUrl = "";
        }
        adBaseInfo.clickUrl = jsonObject.optString(NativeStringLoader.decodeString(new byte[0], 4));
        if (JSONObject.NULL.toString().equals(adBaseInfo.clickUrl)) {
            adBaseInfo.clickUrl = "";
        }
        adBaseInfo.convUrl = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[0], 78));
        if (JSONObject.NULL.toString().equals(adBaseInfo.convUrl)) {
            adBaseInfo.convUrl = "";
        }
        adBaseInfo.adAttributeType = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[0], 194));
        // The same pattern as appImageSize: a new H5Config is always assigned, and its parseJson
        // receives null when the nested object is absent.
        adBaseInfo.apiExpParam = new AdInfo.H5Config();
        adBaseInfo.apiExpParam.parseJson(jsonObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[0], 37)));
        adBaseInfo.taskType = jsonObject.optInt(NativeStringLoader.decodeString(new byte[0], 88));
        adBaseInfo.campaignType = jsonObject.optInt(NativeStringLoader.decodeString(new byte[0], 140));
        adBaseInfo.itemType = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[0], 181));
        adBaseInfo.industryFirstLevelId = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[0], 108));
        // optBoolean gives false when the key is absent. org.json also accepts the strings "true"
        // and "false" in any letter case, and treats other values as false.
        adBaseInfo.extraClickReward = jsonObject.optBoolean(Base64DecryptorKt.decodeBase64(new byte[0], 105));
        adBaseInfo.enableClientProofreadTime = jsonObject.optBoolean(Base64DecryptorKt.decodeBase64(new byte[0], 62));
        adBaseInfo.isClosure = jsonObject.optBoolean(Base64DecryptorKt.decodeBase64(new byte[0], 41));
    }

    /**
     * Mutates and returns the caller's object when one is given, so keys already in it stay unless
     * a field below writes the same key. A null argument makes a new empty object.
     */
    private static JSONObject buildJson(AdInfo.AdBaseInfo adBaseInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        long creativeId = adBaseInfo.creativeId;
        // Zero means unset and is not written. For example, creativeId 0 adds no key, and an
        // absent key is exactly what optLong maps back to 0. Every int and long field below
        // follows this rule unless it is noted as unconditional.
        if (creativeId != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 247), creativeId);
        }
        int adSourceType = adBaseInfo.adSourceType;
        if (adSourceType != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 232), adSourceType);
        }
        String liveStreamId = adBaseInfo.liveStreamId;
        // Strings are written only when they are neither null nor "". Because parsing maps "null"
        // to "", a field that arrived as JSON null is also omitted here.
        if (liveStreamId != null && !liveStreamId.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 127), adBaseInfo.liveStreamId);
        }
        int roiType = adBaseInfo.roiType;
        if (roiType != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 40), roiType);
        }
        long liveDisplayWatchingCount = adBaseInfo.liveDisplayWatchingCount;
        if (liveDisplayWatchingCount != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 200), liveDisplayWatchingCount);
        }
        int universeLiveType = adBaseInfo.universeLiveType;
        if (universeLiveType != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 225), universeLiveType);
        }
        long viewCount = adBaseInfo.viewCount;
        if (viewCount != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 141), viewCount);
        }
        String sdkExtraData = adBaseInfo.sdkExtraData;
        if (sdkExtraData != null && !sdkExtraData.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 127), adBaseInfo.sdkExtraData);
        }
        String adDescription = adBaseInfo.adDescription;
        if (adDescription != null && !adDescription.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 105), adBaseInfo.adDescription);
        }
        String installAppLabel = adBaseInfo.installAppLabel;
        if (installAppLabel != null && !installAppLabel.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 108), adBaseInfo.installAppLabel);
        }
        String openAppLabel = adBaseInfo.openAppLabel;
        if (openAppLabel != null && !openAppLabel.equals("")) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 52), adBaseInfo.openAppLabel);
        }
        String adMarkIcon = adBaseInfo.adMarkIcon;
        if (adMarkIcon != null && !adMarkIcon.equals("")) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 9), adBaseInfo.adMarkIcon);
        }
        String adGrayMarkIcon = adBaseInfo.adGrayMarkIcon;
        if (adGrayMarkIcon != null && !adGrayMarkIcon.equals("")) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 65), adBaseInfo.adGrayMarkIcon);
        }
        String adSourceDescription = adBaseInfo.adSourceDescription;
        if (adSourceDescription != null && !adSourceDescription.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 243), adBaseInfo.adSourceDescription);
        }
        int adOperationType = adBaseInfo.adOperationType;
        if (adOperationType != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 197), adOperationType);
        }
        String adActionDescription = adBaseInfo.adActionDescription;
        if (adActionDescription != null && !adActionDescription.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 197), adBaseInfo.adActionDescription);
        }
        String adActionBarColor = adBaseInfo.adActionBarColor;
        if (adActionBarColor != null && !adActionBarColor.equals("")) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 101), adBaseInfo.adActionBarColor);
        }
        int adShowDuration = adBaseInfo.adShowDuration;
        if (adShowDuration != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 202), adShowDuration);
        }
        String appName = adBaseInfo.appName;
        if (appName != null && !appName.equals("")) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 15), adBaseInfo.appName);
        }
        String realAppName = adBaseInfo.realAppName;
        if (realAppName != null && !realAppName.equals("")) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 191), adBaseInfo.realAppName);
        }
        String appIconUrl = adBaseInfo.appIconUrl;
        if (appIconUrl != null && !appIconUrl.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 80), adBaseInfo.appIconUrl);
        }
        String appPackageName = adBaseInfo.appPackageName;
        if (appPackageName != null && !appPackageName.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 133), adBaseInfo.appPackageName);
        }
        int appScore = adBaseInfo.appScore;
        if (appScore != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 3), appScore);
        }
        String appDownloadCountDesc = adBaseInfo.appDownloadCountDesc;
        if (appDownloadCountDesc != null && !appDownloadCountDesc.equals("")) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 169), adBaseInfo.appDownloadCountDesc);
        }
        String appCategory = adBaseInfo.appCategory;
        if (appCategory != null && !appCategory.equals("")) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 158), adBaseInfo.appCategory);
        }
        String appVersion = adBaseInfo.appVersion;
        if (appVersion != null && !appVersion.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 39), adBaseInfo.appVersion);
        }
        String corporationName = adBaseInfo.corporationName;
        if (corporationName != null && !corporationName.equals("")) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 116), adBaseInfo.corporationName);
        }
        long packageSize = adBaseInfo.packageSize;
        if (packageSize != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 195), packageSize);
        }
        // The image URL list and image size are written with no emptiness check, unlike their
        // neighbours. After parseAdBaseInfo both are non-null, though the list may be empty.
        JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 16), adBaseInfo.appImageUrl);
        JsonUtils.putModel(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 88), adBaseInfo.appImageSize);
        String appDescription = adBaseInfo.appDescription;
        if (appDescription != null && !appDescription.equals("")) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 216), adBaseInfo.appDescription);
        }
        // The skip-ad flag follows the zero rule, so only a nonzero value is written.
        int enableSkipAd = adBaseInfo.enableSkipAd;
        if (enableSkipAd != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 242), enableSkipAd);
        }
        // The four cache settings are written even when they are zero. Their reads in
        // parseAdBaseInfo fall back to a decoded default rather than to 0 for an absent key, so
        // for these fields leaving out a zero is not the same as writing it.
        JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 90), adBaseInfo.adCacheSwitch);
        JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 186), adBaseInfo.adCacheSecond);
        JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 232), adBaseInfo.adCacheStrategy);
        JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 43), adBaseInfo.adCacheSize);
        // These return to the zero-skipping rule, since their reads default to 0.
        int adRolloutSize = adBaseInfo.adRolloutSize;
        if (adRolloutSize != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 14), adRolloutSize);
        }
        int skipSecond = adBaseInfo.skipSecond;
        if (skipSecond != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 151), skipSecond);
        }
        int ecpm = adBaseInfo.ecpm;
        if (ecpm != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 36), ecpm);
        }
        String videoPlayedNS = adBaseInfo.videoPlayedNS;
        if (videoPlayedNS != null && !videoPlayedNS.equals("")) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 245), adBaseInfo.videoPlayedNS);
        }
        String videoPlayedNSConfig = adBaseInfo.videoPlayedNSConfig;
        if (videoPlayedNSConfig != null && !videoPlayedNSConfig.equals("")) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 38), adBaseInfo.videoPlayedNSConfig);
        }
        String productName = adBaseInfo.productName;
        if (productName != null && !productName.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 67), adBaseInfo.productName);
        }
        // Requires mABParams to be non-null, which every parseAdBaseInfo call ensures. The params
        // are written as a string holding JSON text, matching the parse side, which reads a string
        // and builds a JSONObject from it. They are written on every call, even when they hold
        // defaults.
        JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 203), adBaseInfo.mABParams.toJson().toString());
        String showUrl = adBaseInfo.showUrl;
        if (showUrl != null && !showUrl.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 26), adBaseInfo.showUrl);
        }
        String clickUrl = adBaseInfo.clickUrl;
        if (clickUrl != null && !clickUrl.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 210), adBaseInfo.clickUrl);
        }
        String convUrl = adBaseInfo.convUrl;
        if (convUrl != null && !convUrl.equals("")) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 212), adBaseInfo.convUrl);
        }
        int adAttributeType = adBaseInfo.adAttributeType;
        if (adAttributeType != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 170), adAttributeType);
        }
        // apiExpParam is handed to putModel without a check, like appImageSize, so its serialized
        // form comes from H5Config rather than from this class.
        JsonUtils.putModel(jsonObject, NativeStringLoader.decodeString(new byte[0], 31), adBaseInfo.apiExpParam);
        int taskType = adBaseInfo.taskType;
        if (taskType != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 118), taskType);
        }
        int campaignType = adBaseInfo.campaignType;
        if (campaignType != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 120), campaignType);
        }
        int itemType = adBaseInfo.itemType;
        if (itemType != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 203), itemType);
        }
        int industryFirstLevelId = adBaseInfo.industryFirstLevelId;
        if (industryFirstLevelId != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 137), industryFirstLevelId);
        }
        boolean extraClickReward = adBaseInfo.extraClickReward;
        // Booleans are written only when true. An absent key reads back through optBoolean as
        // false, so a false value loses nothing by being left out.
        if (extraClickReward) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 217), extraClickReward);
        }
        boolean enableClientProofreadTime = adBaseInfo.enableClientProofreadTime;
        if (enableClientProofreadTime) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 75), enableClientProofreadTime);
        }
        boolean isClosure = adBaseInfo.isClosure;
        if (isClosure) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 54), isClosure);
        }
        // The same instance that was filled is returned, so a caller that passed its own object
        // can ignore the return value.
        return jsonObject;
    }
}
