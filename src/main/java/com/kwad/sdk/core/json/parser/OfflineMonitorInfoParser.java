/*
 * Moves an offline component monitoring record between an OfflineMonitorInfo model and a
 * JSONObject. parseJson fills a component name, a start time, a duration, a threshold and some
 * extra text. Missing keys become "" or 0, except the threshold, which falls back to a default
 * parsed from decoded text. toJson writes the strings and the two times only when they are
 * non-empty or non-zero, but it writes the threshold every time.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.offline.moitor.OfflineMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class OfflineMonitorInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast happens before the null check, so a model of the wrong type fails even for a
        // null source.
        OfflineMonitorInfo offlineMonitorInfo = (OfflineMonitorInfo) jsonModel;
        if (jsonObject == null) {
            // A null source leaves the model's fields untouched.
            return;
        }
        offlineMonitorInfo.componentName = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[0], 198));
        // optString yields the text "null" for JSON null; store an empty string instead
        if (JSONObject.NULL.toString().equals(offlineMonitorInfo.componentName)) {
            offlineMonitorInfo.componentName = "";
        }
        // optLong gives 0 for a missing, JSON-null or non-numeric value, so a startTime or
        // duration of 0 means "not recorded".
        offlineMonitorInfo.startTime = jsonObject.optLong(NativeStringLoader.decodeString(new byte[0], 154));
        offlineMonitorInfo.duration = jsonObject.optLong(Base64DecryptorKt.decodeBase64(new byte[0], 8));
        // fallback value used when the key is absent
        String defaultThreshold = NativeStringLoader.decodeString(new byte[0], 15);
        // The fallback is parsed on every call, even when the key is present. new Long throws
        // NumberFormatException if the decoded text is not a whole number, and that would stop
        // parsing with the earlier fields already set.
        offlineMonitorInfo.threshold = jsonObject.optLong(Base64DecryptorKt.decodeBase64(new byte[0], 200), new Long(defaultThreshold).longValue());
        offlineMonitorInfo.extraInfo = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[0], 203));
        if (JSONObject.NULL.toString().equals(offlineMonitorInfo.extraInfo)) {
            offlineMonitorInfo.extraInfo = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        // A caller-supplied object is filled in place and returned; a new one is made only when
        // null is passed.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        OfflineMonitorInfo offlineMonitorInfo = (OfflineMonitorInfo) jsonModel;
        String componentName = offlineMonitorInfo.componentName;
        if (componentName != null && !componentName.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 126), offlineMonitorInfo.componentName);
        }
        long startTime = offlineMonitorInfo.startTime;
        // A start time or duration of 0 is omitted rather than written as 0.
        if (startTime != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 207), startTime);
        }
        long duration = offlineMonitorInfo.duration;
        if (duration != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 35), duration);
        }
        long threshold = offlineMonitorInfo.threshold;
        String thresholdKey = NativeStringLoader.decodeString(new byte[0], 24);
        // Unlike every other field here, threshold has no zero check, so the output always carries
        // it, including a value of 0.
        JsonUtils.putValue(jsonObject, thresholdKey, threshold);
        String extraInfo = offlineMonitorInfo.extraInfo;
        // Null or empty extraInfo is left out, matching parseJson, which stores "" for a missing
        // key.
        if (extraInfo != null && !extraInfo.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 147), offlineMonitorInfo.extraInfo);
        }
        return jsonObject;
    }
}
