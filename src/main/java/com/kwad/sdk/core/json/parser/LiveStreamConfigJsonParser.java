/*
 * Copies the stream settings of a LiveConfigDetail to and from a JSONObject for JsonParser2. The
 * public methods cast the model and delegate to private static workers. On read, every field is
 * set: strings get "" for an absent or JSON-null entry, the int gets 0 and the booleans false. On
 * write, each field is added only when it differs from those defaults, so a parse of the output
 * restores the same values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.innerEc.live.config.net.LiveConfigDetail;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class LiveStreamConfigJsonParser implements JsonParser2 {
    /**
     * A null json returns before any field is touched, so earlier values stay in place.
     */
    private static void parseFromJson(LiveConfigDetail liveConfigDetail, JSONObject json) {
        if (json == null) {
            return;
        }
        liveConfigDetail.streamUrl = json.optString(Base64DecryptorKt.decodeBase64(new byte[0], 110));
        // Turns the text "null" that optString produces for a JSON null into "", the same value an
        // absent key gives.
        if (JSONObject.NULL.toString().equals(liveConfigDetail.streamUrl)) {
            liveConfigDetail.streamUrl = "";
        }
        // optInt coerces numbers and numeric strings, truncating toward zero: 2.7 or "2.7" becomes
        // 2, and an absent or non-numeric value becomes 0.
        liveConfigDetail.streamType = json.optInt(NativeStringLoader.decodeString(new byte[0], 243));
        liveConfigDetail.liveStreamId = json.optString(Base64DecryptorKt.decodeBase64(new byte[0], 223));
        if (JSONObject.NULL.toString().equals(liveConfigDetail.liveStreamId)) {
            liveConfigDetail.liveStreamId = "";
        }
        // optBoolean also accepts the strings "true" and "false", ignoring case; anything else
        // reads as false.
        liveConfigDetail.liveEnabled = json.optBoolean(Base64DecryptorKt.decodeBase64(new byte[0], 7));
        liveConfigDetail.coverUrl = json.optString(NativeStringLoader.decodeString(new byte[0], 255));
        if (JSONObject.NULL.toString().equals(liveConfigDetail.coverUrl)) {
            liveConfigDetail.coverUrl = "";
        }
        liveConfigDetail.extraInfo = json.optString(Base64DecryptorKt.decodeBase64(new byte[0], 133));
        if (JSONObject.NULL.toString().equals(liveConfigDetail.extraInfo)) {
            liveConfigDetail.extraInfo = "";
        }
        liveConfigDetail.autoPlay = json.optBoolean(Base64DecryptorKt.decodeBase64(new byte[0], 84));
    }

    /**
     * Writes into the object passed in, or a new one when it is null, and returns it.
     */
    private static JSONObject toJson(LiveConfigDetail liveConfigDetail, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String streamUrl = liveConfigDetail.streamUrl;
        if (streamUrl != null && !streamUrl.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[0], 3), liveConfigDetail.streamUrl);
        }
        int streamType = liveConfigDetail.streamType;
        // A streamType of 0 is treated as unset and omitted; it parses back as 0.
        if (streamType != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[0], 131), streamType);
        }
        String liveStreamId = liveConfigDetail.liveStreamId;
        if (liveStreamId != null && !liveStreamId.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[0], 208), liveConfigDetail.liveStreamId);
        }
        boolean liveEnabled = liveConfigDetail.liveEnabled;
        // A false liveEnabled is never written; absence already parses as false.
        if (liveEnabled) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[0], 161), liveEnabled);
        }
        String coverUrl = liveConfigDetail.coverUrl;
        if (coverUrl != null && !coverUrl.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[0], 220), liveConfigDetail.coverUrl);
        }
        String extraInfo = liveConfigDetail.extraInfo;
        if (extraInfo != null && !extraInfo.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[0], 92), liveConfigDetail.extraInfo);
        }
        // autoPlay uses the same rule: only true is added.
        boolean autoPlay = liveConfigDetail.autoPlay;
        if (autoPlay) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[0], 51), autoPlay);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // Throws ClassCastException when model is not a LiveConfigDetail.
        parseFromJson((LiveConfigDetail) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((LiveConfigDetail) model, json);
    }
}
