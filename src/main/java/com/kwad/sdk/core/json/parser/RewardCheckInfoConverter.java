/*
 * Converts a reward check monitoring record, made of seven numeric fields, between the object and
 * a JSONObject. parseJson and toJson cast the model and delegate to parseFields and buildJson, and
 * the key for each field comes from a decode call made on every conversion.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.check.RewardCheckMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class RewardCheckInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel target, JSONObject json) {
        // Passing any other JsonModel type throws ClassCastException here.
        parseFields((RewardCheckMonitorInfo) target, json);
    }

    @Override
    public final JSONObject toJson(JsonModel creator, JSONObject json) {
        return buildJson((RewardCheckMonitorInfo) creator, json);
    }

    private static void parseFields(RewardCheckMonitorInfo rewardCheckMonitorInfo, JSONObject json) {
        // No JSON means no changes; the fields keep whatever values the object already had.
        if (json == null) {
            return;
        }
        // Each optInt or optLong returns 0 when its key is absent or not numeric, so an empty
        // object resets all seven fields to 0.
        rewardCheckMonitorInfo.checkType = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 139));
        rewardCheckMonitorInfo.requestStatus = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 124));
        rewardCheckMonitorInfo.code = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 194));
        rewardCheckMonitorInfo.creativeId = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 5));
        // dataLoadInterval and posId are read as longs, so values beyond the int range, such as
        // 3000000000, are kept whole.
        rewardCheckMonitorInfo.dataLoadInterval = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 61));
        rewardCheckMonitorInfo.posId = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 92));
        rewardCheckMonitorInfo.enviType = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 114));
    }

    private static JSONObject buildJson(RewardCheckMonitorInfo rewardCheckMonitorInfo, JSONObject json) {
        if (json == null) {
            // Reusing a caller-supplied object lets several models write into one JSON; keys
            // already present under other names stay.
            json = new JSONObject();
        }
        // Each field is written only when nonzero, so a record of all zeros adds no keys, and
        // parseFields reads that back as all zeros.
        if (rewardCheckMonitorInfo.checkType != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 21), rewardCheckMonitorInfo.checkType);
        }
        if (rewardCheckMonitorInfo.requestStatus != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 183), rewardCheckMonitorInfo.requestStatus);
        }
        if (rewardCheckMonitorInfo.code != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 168), rewardCheckMonitorInfo.code);
        }
        if (rewardCheckMonitorInfo.creativeId != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 15), rewardCheckMonitorInfo.creativeId);
        }
        if (rewardCheckMonitorInfo.dataLoadInterval != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 68), rewardCheckMonitorInfo.dataLoadInterval);
        }
        if (rewardCheckMonitorInfo.posId != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 247), rewardCheckMonitorInfo.posId);
        }
        if (rewardCheckMonitorInfo.enviType != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 202), rewardCheckMonitorInfo.enviType);
        }
        return json;
    }
}
