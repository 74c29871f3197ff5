/*
 * Serializes a reward web view record to and from org.json: four descriptive strings plus event,
 * status, a millisecond duration and a time type. The public methods cast JsonModel to
 * RewardWebViewInfo and delegate to static helpers whose keys come from run-time decoder calls.
 * Parsing fills every field, with empty, 0 or 0L for anything missing. Writing emits only fields
 * that differ from those defaults, so a record left at its defaults serializes to an empty object.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.monitor.RewardWebViewInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class RewardWebViewInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseJson((RewardWebViewInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((RewardWebViewInfo) jsonModel, jsonObject);
    }

    /**
     * Returns immediately on a null source, leaving earlier values in place. Each string read is
     * followed by the same check, because optString reports a JSON null as the text "null"; that
     * text, including a genuine "null" string, is stored as empty.
     */
    private static void parseJson(RewardWebViewInfo rewardWebViewInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        rewardWebViewInfo.event = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 222));
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.event)) {
            rewardWebViewInfo.event = "";
        }
        rewardWebViewInfo.status = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 126));
        rewardWebViewInfo.url = jsonObject.optString(NativeStringLoader.decodeString(new byte[]{}, 129));
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.url)) {
            rewardWebViewInfo.url = "";
        }
        rewardWebViewInfo.source = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 97));
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.source)) {
            rewardWebViewInfo.source = "";
        }
        rewardWebViewInfo.sceneId = jsonObject.optString(NativeStringLoader.decodeString(new byte[]{}, 113));
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.sceneId)) {
            rewardWebViewInfo.sceneId = "";
        }
        rewardWebViewInfo.pageType = jsonObject.optString(NativeStringLoader.decodeString(new byte[]{}, 203));
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.pageType)) {
            rewardWebViewInfo.pageType = "";
        }
        // optLong keeps durations beyond int range. For example, 3000000000 ms survives here but
        // would not fit the int fields read with optInt.
        rewardWebViewInfo.durationMs = jsonObject.optLong(NativeStringLoader.decodeString(new byte[]{}, 163));
        rewardWebViewInfo.timeType = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 115));
    }

    /**
     * Non-null targets are filled in place and returned. The checks compare against the parse
     * defaults: empty or null strings are skipped, and so are numeric fields equal to exactly 0.
     */
    private static JSONObject toJson(RewardWebViewInfo rewardWebViewInfo, JSONObject jsonObject) {

        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (rewardWebViewInfo.event != null && !rewardWebViewInfo.event.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 117), rewardWebViewInfo.event);
        }
        if (rewardWebViewInfo.status != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 49), rewardWebViewInfo.status);
        }
        if (rewardWebViewInfo.url != null && !rewardWebViewInfo.url.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 159), rewardWebViewInfo.url);
        }
        if (rewardWebViewInfo.source != null && !rewardWebViewInfo.source.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 110), rewardWebViewInfo.source);
        }
        if (rewardWebViewInfo.sceneId != null && !rewardWebViewInfo.sceneId.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 2), rewardWebViewInfo.sceneId);
        }
        if (rewardWebViewInfo.pageType != null && !rewardWebViewInfo.pageType.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 255), rewardWebViewInfo.pageType);
        }
        // Only a duration of exactly 0 is dropped, so negative durations are still written. The
        // same holds for status and timeType.
        if (rewardWebViewInfo.durationMs != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 123), rewardWebViewInfo.durationMs);
        }
        if (rewardWebViewInfo.timeType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 21), rewardWebViewInfo.timeType);
        }
        return jsonObject;
    }
}
