/*
 * Converts a RewardMonitorInfo to and from JSON. parseJson casts the model and passes it to
 * parseInfo, which copies each key into its matching field. toJson casts the model and passes it
 * to buildJson, which writes each field back under a key. Both helpers are static and keep no
 * state. Reading never fails on a missing or mistyped key because every lookup uses the opt*
 * family, and writing skips any field that still holds 0, false or an empty string.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.monitor.RewardMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import com.oo.nativeutil.NativeStringLoader;

import app.crypto.StringDecoder;

import org.json.JSONObject;

/**
 * Has no fields, so one instance can serve any number of models; all work is done by the two
 * static helpers below.
 */
public final class RewardMonitorInfoParser implements JsonParser2
{
    @Override
    public final void parseJson(JsonModel fetch, JSONObject json) {
        // The cast throws ClassCastException if fetch is any other JsonModel; a null json is
        // handled in parseInfo rather than here.
        parseInfo((RewardMonitorInfo) fetch, json);
    }
    @Override
    public final JSONObject toJson(JsonModel json, JSONObject jsonObject) {
        // Returns buildJson's result, which is the passed jsonObject filled in place, or a new
        // object when it is null; a non-RewardMonitorInfo model fails the cast the same way as in
        // parseJson.
        return buildJson((RewardMonitorInfo) json, jsonObject);
    }
    /**
     * Assigns every listed field on each call, even when its key is absent, because optInt and
     * optLong yield 0, optBoolean false and optString an empty string. A partial JSON object
     * therefore clears fields that held earlier values instead of leaving them alone.
     */
    private static void parseInfo(RewardMonitorInfo info, JSONObject json) {
        // With no JSON the model is left exactly as it was, unlike the absent-key case below,
        // which resets each field to its default.
        if (json == null) {
            return;
        }
        // A value that is present but not numeric, such as text that cannot be parsed as a number,
        // also falls back to 0 instead of throwing.
        info.loadType = json.optInt(
                NativeStringLoader.decodeString(new byte[]{}, 63));
        info.loadStatus = json.optInt(StringDecoder.decode(new byte[]{}, 10));
        info.adCount = json.optInt(StringDecoder.decode(new byte[]{}, 93));
        // Duration, size and id fields use optLong, so a value beyond the int range, for example
        // 3000000000, is kept whole.
        info.loadDataDuration =
                json.optLong(StringDecoder.decode(new byte[]{}, 55));
        info.downloadDuration =
                json.optLong(NativeStringLoader.decodeString(new byte[]{}, 226));
        info.totalDuration =
                json.optLong(NativeStringLoader.decodeString(new byte[]{}, 50));
        info.downloadType =
                json.optInt(NativeStringLoader.decodeString(new byte[]{}, 136));
        info.downloadSize =
                json.optLong(NativeStringLoader.decodeString(new byte[]{}, 49));
        info.creativeId =
                json.optLong(NativeStringLoader.decodeString(new byte[]{}, 210));
        info.videoUrl =
                json.optString(NativeStringLoader.decodeString(new byte[]{}, 18));
        // optString turns a JSON null into the text "null"; this maps it back to an empty string
        // so buildJson treats it as unset. A genuine string consisting of those four letters is
        // folded the same way.
        if (JSONObject.NULL.toString().equals(info.videoUrl)) {
            info.videoUrl = "";
        }
        info.videoDuration =
                json.optLong(StringDecoder.decode(new byte[]{}, 62));
        info.dataLoadInterval =
                json.optLong(NativeStringLoader.decodeString(new byte[]{}, 132));
        info.dataDownloadInterval =
                json.optLong(NativeStringLoader.decodeString(new byte[]{}, 189));
        info.adSceneType = json.optInt(StringDecoder.decode(new byte[]{}, 31));
        info.renderDuration =
                json.optLong(StringDecoder.decode(new byte[]{}, 51));
        info.currentDuration =
                json.optLong(NativeStringLoader.decodeString(new byte[]{}, 189));
        info.pageStatus = json.optInt(StringDecoder.decode(new byte[]{}, 229));
        info.subStage = json.optString(NativeStringLoader.decodeString(new byte[]{}, 57));
        // Same null-to-empty folding as for videoUrl; each optString field in this method gets it,
        // so none of them is left holding the text "null".
        if (JSONObject.NULL.toString().equals(info.subStage)) {
            info.subStage = "";
        }
        info.launchFrom = json.optString(StringDecoder.decode(new byte[]{}, 190));
        if (JSONObject.NULL.toString().equals(info.launchFrom)) {
            info.launchFrom = "";
        }
        info.rewardType =
                json.optInt(StringDecoder.decode(new byte[]{}, 142));
        info.taskType =
                json.optInt(NativeStringLoader.decodeString(new byte[]{}, 212));
        info.taskStep = json.optInt(StringDecoder.decode(new byte[]{}, 33));
        info.posId = json.optLong(StringDecoder.decode(new byte[]{}, 60));
        info.materialType =
                json.optInt(NativeStringLoader.decodeString(new byte[]{}, 186));
        info.materialRenderType =
                json.optString(StringDecoder.decode(new byte[]{}, 226));
        if (JSONObject.NULL.toString().equals(info.materialRenderType)) {
            info.materialRenderType = "";
        }
        info.operationType =
                json.optInt(NativeStringLoader.decodeString(new byte[]{}, 95));
        info.tkRenderType = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 8));
        info.callbackType = json.optString(StringDecoder.decode(new byte[]{}, 102));
        if (JSONObject.NULL.toString().equals(info.callbackType)) {
            info.callbackType = "";
        }
        // Booleans default to false when the key is absent or its value cannot be read as a
        // boolean.
        info.enableRewardLayoutOptimise =
                json.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 145));
        info.enableFullscreenLayoutOptimise =
                json.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 233));
        info.rewardTaskType =
                json.optInt(StringDecoder.decode(new byte[]{}, 229));
        info.fraudVerifyType =
                json.optInt(NativeStringLoader.decodeString(new byte[]{}, 213));
        info.fraudVerifyCode =
                json.optInt(StringDecoder.decode(new byte[]{}, 23));
        info.interceptReason =
                json.optString(StringDecoder.decode(new byte[]{}, 238));
        if (JSONObject.NULL.toString().equals(info.interceptReason)) {
            info.interceptReason = "";
        }
    }
    /**
     * When a JSONObject is given, writes into it and returns that same instance, so keys already
     * in it stay unless a put below reuses their name; a null argument gets a fresh JSONObject
     * instead.
     */
    private static JSONObject buildJson(RewardMonitorInfo info, JSONObject json) {
        JSONObject result;
        if (json == null) {
            result = new JSONObject();
        } else {
            result = json;
        }
        // Numeric fields are written only when non-zero, so a 0 is left out entirely; since
        // parseInfo reads an absent key as 0, a reader cannot tell a zero from a missing value.
        if (info.loadType != 0) {
            JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 101), info.loadType);
        }
        if (info.loadStatus != 0) {
            JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 101), info.loadStatus);
        }
        if (info.adCount != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 59), info.adCount);
        }
        if (info.loadDataDuration != 0) {
            JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 197), info.loadDataDuration);
        }
        if (info.downloadDuration != 0) {
            JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 97), info.downloadDuration);
        }
        if (info.totalDuration != 0) {
            JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 249), info.totalDuration);
        }
        if (info.downloadType != 0) {
            JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 31), info.downloadType);
        }
        if (info.downloadSize != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 236), info.downloadSize);
        }
        if (info.creativeId != 0) {
            JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 135), info.creativeId);
        }
        // The null test comes first so equals is never called on null; an empty string, which is
        // also what parseInfo stores for a JSON null, counts as unset and is omitted.
        if (info.videoUrl != null && !info.videoUrl.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 2), info.videoUrl);
        }
        if (info.videoDuration != 0) {
            JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 143), info.videoDuration);
        }
        if (info.dataLoadInterval != 0) {
            JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 160), info.dataLoadInterval);
        }
        if (info.dataDownloadInterval != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 42), info.dataDownloadInterval);
        }
        if (info.adSceneType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 180), info.adSceneType);
        }
        if (info.renderDuration != 0) {
            JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 168), info.renderDuration);
        }
        if (info.currentDuration != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 174), info.currentDuration);
        }
        if (info.pageStatus != 0) {
            JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 245), info.pageStatus);
        }
        if (info.subStage != null && !info.subStage.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 174), info.subStage);
        }
        if (info.launchFrom != null && !info.launchFrom.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 187), info.launchFrom);
        }
        if (info.rewardType != 0) {
            JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 192), info.rewardType);
        }
        if (info.taskType != 0) {
            JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 227), info.taskType);
        }
        if (info.taskStep != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 65), info.taskStep);
        }
        if (info.posId != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 73), info.posId);
        }
        if (info.materialType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 84), info.materialType);
        }
        if (info.materialRenderType != null && !info.materialRenderType.equals("")) {
            JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 118), info.materialRenderType);
        }
        if (info.operationType != 0) {
            JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 26), info.operationType);
        }
        if (info.tkRenderType != 0) {
            JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 75), info.tkRenderType);
        }
        if (info.callbackType != null && !info.callbackType.equals("")) {
            JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 225), info.callbackType);
        }
        // Booleans are written only when true; false is left out, matching the false that
        // optBoolean returns for an absent key.
        if (info.enableRewardLayoutOptimise) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 176), info.enableRewardLayoutOptimise);
        }
        if (info.enableFullscreenLayoutOptimise) {
            JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 71), info.enableFullscreenLayoutOptimise);
        }
        if (info.rewardTaskType != 0) {
            JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 88), info.rewardTaskType);
        }
        if (info.fraudVerifyType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 108), info.fraudVerifyType);
        }
        if (info.fraudVerifyCode != 0) {
            JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 42), info.fraudVerifyCode);
        }
        if (info.interceptReason != null && !info.interceptReason.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 62), info.interceptReason);
        }
        // If every field is at its default, nothing was added, and the caller gets back its own
        // object unchanged or an empty new one.
        return result;
    }
}
