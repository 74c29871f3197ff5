/*
 * Maps a MonitorInfo's target, size, count, duration and message to and from a JSONObject through
 * the JsonParser2 interface. parseJson and toJson only cast the model and delegate to parseFields
 * and buildJson. The two helpers share no state, so they can be called in any order. Each JSON key
 * is produced at call time by a decode helper rather than held as a literal.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.offline.moitor.MonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import app.crypto.Base64DecryptorKt;

import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class OfflineMonitorJsonParser implements JsonParser2 {
    /**
     * Fills the model in place. A null object returns early and leaves every field as it was.
     * Missing or non-numeric numbers become 0, and missing text keys become the empty string.
     */
    private static void parseFields(MonitorInfo monitorInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        monitorInfo.target = jsonObject.optString(NativeStringLoader.decodeString(new byte[]{}, 107));
        // optString turns a JSON null into the text "null", so that text, including a literal
        // "null" string, is stored as the empty string.
        if (JSONObject.NULL.toString().equals(monitorInfo.target)) {
            monitorInfo.target = "";
        }
        monitorInfo.size = jsonObject.optLong(NativeStringLoader.decodeString(new byte[]{}, 235));
        monitorInfo.count = jsonObject.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 214));
        monitorInfo.duration = jsonObject.optLong(NativeStringLoader.decodeString(new byte[]{}, 23));
        monitorInfo.message = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 255));
        if (JSONObject.NULL.toString().equals(monitorInfo.message)) {
            monitorInfo.message = "";
        }
    }

    /**
     * Writes into the given object, or into a new one when null, and returns it. Only non-default
     * values are written: a null or "" target or message and a zero size, count or duration are
     * skipped. A model left at its defaults therefore yields an object with none of these keys.
     */
    private static JSONObject buildJson(MonitorInfo monitorInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String target = monitorInfo.target;
        if (target != null && !target.equals("")) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 224), monitorInfo.target);
        }
        long size = monitorInfo.size;
        if (size != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 54), size);
        }
        long count = monitorInfo.count;
        if (count != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 130), count);
        }
        long duration = monitorInfo.duration;
        if (duration != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 21), duration);
        }
        String message = monitorInfo.message;
        if (message != null && !message.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 119), monitorInfo.message);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        // Any model that is not a MonitorInfo throws ClassCastException at this cast.
        parseFields((MonitorInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return buildJson((MonitorInfo) model, jsonObject);
    }
}
