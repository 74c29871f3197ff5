/*
 * Maps a ReportInfo's device and package fields to and from a JSONObject. parseJson and toJson
 * cast the generic JsonModel and hand off to private static helpers. Every key is produced at run
 * time by NativeStringLoader.decodeString from a byte array and an index, so no key name appears
 * here. Reading fills every field, turning missing strings into "" and a missing status into 0.
 * Writing adds only non-empty strings and a non-zero status, so defaults are left out of the
 * output.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.intent.BrowserReporter.ReportInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;


import org.json.JSONObject;

public final class AdLandingInfoJsonParser implements JsonParser2 {
    /**
     * The cast throws ClassCastException if the model passed in is not a ReportInfo.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson2((ReportInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson2((ReportInfo) jsonModel, jSONObject);
    }

    /**
     * Leaves the model untouched when the object is null. Otherwise it overwrites all eight
     * fields, so earlier values are replaced even when their key is absent.
     */
    private static void parseJson2(ReportInfo reportInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        reportInfo.brand = jSONObject.optString(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 1));
        // optString yields the text "null" for a JSON null value, and this maps it to "" so a null
        // and a missing key look the same. For example, {"k": null} gives brand "" rather than
        // "null". The same check follows each string field below.
        if (JSONObject.NULL.toString().equals(reportInfo.brand)) {
            reportInfo.brand = "";
        }
        reportInfo.model = jSONObject.optString(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 243));
        if (JSONObject.NULL.toString().equals(reportInfo.model)) {
            reportInfo.model = "";
        }
        reportInfo.osVersion = jSONObject.optString(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 92));
        if (JSONObject.NULL.toString().equals(reportInfo.osVersion)) {
            reportInfo.osVersion = "";
        }
        reportInfo.romVersion = jSONObject.optString(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 130));
        if (JSONObject.NULL.toString().equals(reportInfo.romVersion)) {
            reportInfo.romVersion = "";
        }
        reportInfo.deviceId = jSONObject.optString(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 19));
        if (JSONObject.NULL.toString().equals(reportInfo.deviceId)) {
            reportInfo.deviceId = "";
        }
        // optInt returns 0 for a missing or non-numeric value. Status is a primitive, so it needs
        // no null check.
        reportInfo.status = jSONObject.optInt(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 0));
        reportInfo.storedValue = jSONObject.optString(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 88));
        if (JSONObject.NULL.toString().equals(reportInfo.storedValue)) {
            reportInfo.storedValue = "";
        }
        reportInfo.packageNames = jSONObject.optString(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 243));
        if (JSONObject.NULL.toString().equals(reportInfo.packageNames)) {
            reportInfo.packageNames = "";
        }
    }

    /**
     * Writes into the caller's object when one is given, keeping the keys it already holds.
     * Otherwise it makes a fresh object and returns that.
     */
    private static JSONObject toJson2(ReportInfo reportInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = reportInfo.brand;
        // Null and "" both count as unset and are skipped, which matches what parsing produces for
        // an absent key.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 202), reportInfo.brand);
        }
        String str2 = reportInfo.model;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 90), reportInfo.model);
        }
        String str3 = reportInfo.osVersion;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 162), reportInfo.osVersion);
        }
        String str4 = reportInfo.romVersion;
        if (str4 != null && !str4.equals("")) {
            JsonUtils.putValue(jSONObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 97), reportInfo.romVersion);
        }
        String str5 = reportInfo.deviceId;
        if (str5 != null && !str5.equals("")) {
            JsonUtils.putValue(jSONObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 9), reportInfo.deviceId);
        }
        // A status of 0 is treated as unset and is not written.
        if (reportInfo.status != 0) {
            JsonUtils.putValue(jSONObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 228), reportInfo.status);
        }
        String str6 = reportInfo.storedValue;
        if (str6 != null && !str6.equals("")) {
            JsonUtils.putValue(jSONObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 83), reportInfo.storedValue);
        }
        String str7 = reportInfo.packageNames;
        if (str7 != null && !str7.equals("")) {
            JsonUtils.putValue(jSONObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 131), reportInfo.packageNames);
        }
        return jSONObject;
    }
}
