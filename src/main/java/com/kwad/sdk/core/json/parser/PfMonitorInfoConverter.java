/*
 * Converts a performance-monitor record between its object fields and a JSONObject, as one
 * JsonParser2 implementation. parseJson and toJson only cast the model and hand it to parseFields
 * and buildJson, which read or write three text fields and one long. Each JSON key comes from a
 * decode call made on every conversion.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class PfMonitorInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel target, JSONObject json) {
        // The cast throws ClassCastException if the model is not a PfMonitorInfo; the same holds
        // for toJson.
        parseFields((com.kwad.components.core.pfmonitor.model.PfMonitorInfo) target, json);
    }

    @Override
    public final JSONObject toJson(JsonModel creator, JSONObject json) {
        return buildJson((com.kwad.components.core.pfmonitor.model.PfMonitorInfo) creator, json);
    }

    private static void parseFields(com.kwad.components.core.pfmonitor.model.PfMonitorInfo pfMonitorInfo, JSONObject json) {
        // A null object leaves every field of the target as it was, so no defaults are set.
        if (json == null) {
            return;
        }
        pfMonitorInfo.label = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 235));
        // optString yields an empty string for a missing key, but a JSON null comes back as the
        // text "null"; this maps it, and a literal "null" string too, to empty, so callers never
        // see that text.
        if (JSONObject.NULL.toString().equals(pfMonitorInfo.label)) {
            pfMonitorInfo.label = "";
        }
        pfMonitorInfo.fileName = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 146));
        if (JSONObject.NULL.toString().equals(pfMonitorInfo.fileName)) {
            pfMonitorInfo.fileName = "";
        }
        pfMonitorInfo.detail = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 171));
        if (JSONObject.NULL.toString().equals(pfMonitorInfo.detail)) {
            pfMonitorInfo.detail = "";
        }
        // optLong gives 0 when the key is missing or not a number.
        pfMonitorInfo.value = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 66));
    }

    private static JSONObject buildJson(com.kwad.components.core.pfmonitor.model.PfMonitorInfo pfMonitorInfo, JSONObject json) {
        if (json == null) {
            // With no object given a new one is made; otherwise the fields are added to the
            // caller's object and that same object is returned.
            json = new JSONObject();
        }
        // Null and empty strings are left out, so a field set to null comes back as "" after a
        // round trip through parseFields.
        if (pfMonitorInfo.label != null && !pfMonitorInfo.label.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 16), pfMonitorInfo.label);
        }
        if (pfMonitorInfo.fileName != null && !pfMonitorInfo.fileName.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 193), pfMonitorInfo.fileName);
        }
        if (pfMonitorInfo.detail != null && !pfMonitorInfo.detail.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 220), pfMonitorInfo.detail);
        }
        // Zero is skipped, and a missing key parses back to 0, so nothing is lost for this field.
        if (pfMonitorInfo.value != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 145), pfMonitorInfo.value);
        }
        return json;
    }
}
