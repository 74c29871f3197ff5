/*
 * Converts a SplashMonitorInfo to and from a JSONObject for the d_2 interface. The two public
 * overrides cast the b_2 argument and pass it to private static helpers. The reading helper fills
 * the object's fields from the JSON: missing numbers become 0, missing booleans become false,
 * missing or null strings become empty, and missing arrays become empty lists. The writing helper
 * goes the other way but leaves out each scalar that is 0, false, null or empty, while it puts the
 * list fields with no check. Every key is built at call time by decodeBase64 or decodeString
 * instead of being held in a constant.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import static app.crypto.Base64DecryptorKt.decodeBase64;
import static com.oo.nativeutil.NativeStringLoader.decodeString;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Has no fields and keeps no state between calls, so one instance can be shared, and calls on
 * different objects do not affect each other.
 */
public final class md implements d_2 {
    /**
     * Bridge from the generic d_2 signature to the typed reader. The cast means any b_2 that is
     * not a SplashMonitorInfo fails with a ClassCastException before any field is touched.
     */
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((SplashMonitorInfo) jsonModel, json);
    }

    /**
     * Bridge to the typed writer, with the same cast rule as the reader. The returned object is
     * whatever the typed writer returns: the caller's json, or a new one if that was null.
     */
    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((SplashMonitorInfo) jsonModel, json);
    }

    /**
     * Overwrites the fields of splashMonitorInfo in place and returns nothing, so the caller must
     * pass an object it owns. Fields are set one after another in the order listed. If a cast
     * fails on a list element, the fields before it are already changed and the ones after it are
     * not.
     */
    private static void a(SplashMonitorInfo splashMonitorInfo, JSONObject json) {
        // With no JSON the object is left exactly as it was, including its lists. They are not
        // reset to empty.
        if (json == null) {
            return;
        }
        // optInt gives 0 when the key is absent or its value cannot be read as a number. A missing
        // entry and a stored 0 therefore look the same from here on.
        splashMonitorInfo.status = json.optInt(decodeBase64(new byte[0], 4));
        splashMonitorInfo.type = json.optInt(decodeString(new byte[0], 23));
        // optString turns a JSON null into the text "null", and turns an absent key into an empty
        // string.
        splashMonitorInfo.preloadId = json.optString(decodeString(new byte[0], 182));
        // This maps the text "null" back to an empty string, so an explicit JSON null and a
        // missing key both end as "". A real string value that is exactly "null" is also cleared
        // by this check.
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.preloadId)) {
            splashMonitorInfo.preloadId = "";
        }
        splashMonitorInfo.checkStatus = json.optInt(decodeString(new byte[0], 209));
        splashMonitorInfo.loadDataTime = json.optLong(decodeString(new byte[0], 246));
        splashMonitorInfo.beforeLoadDataTime = json.optLong(decodeString(new byte[0], 234));
        splashMonitorInfo.checkDataTime = json.optLong(decodeBase64(new byte[0], 116));
        splashMonitorInfo.loadAndCheckDataTime = json.optLong(decodeBase64(new byte[0], 101));
        splashMonitorInfo.costTime = json.optLong(decodeBase64(new byte[0], 188));
        // A new list is made before reading, so any ids from an earlier read are dropped rather
        // than merged. If the array is absent or not an array, the list stays empty, not null.
        splashMonitorInfo.ids = new ArrayList<>();
        JSONArray idsArray = json.optJSONArray(decodeBase64(new byte[0], 63));
        if (idsArray != null) {
            for (int i = 0; i < idsArray.length(); i++) {
                // Each element is cast straight to String. A number, nested object or JSON null in
                // the array throws ClassCastException and stops the whole read at this point.
                splashMonitorInfo.ids.add((String) idsArray.opt(i));
            }
        }
        splashMonitorInfo.count = json.optInt(decodeString(new byte[0], 251));
        splashMonitorInfo.cacheValidTime = json.optLong(decodeBase64(new byte[0], 94));
        splashMonitorInfo.size = json.optLong(decodeBase64(new byte[0], 165));
        splashMonitorInfo.url = json.optString(decodeString(new byte[0], 191));
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.url)) {
            splashMonitorInfo.url = "";
        }
        splashMonitorInfo.creativeId = json.optLong(decodeBase64(new byte[0], 97));
        splashMonitorInfo.materialType = json.optInt(decodeString(new byte[0], 207));
        splashMonitorInfo.totalCount = json.optInt(decodeString(new byte[0], 152));
        // Same pattern as ids: a fresh list, then a string cast of each element in array order.
        splashMonitorInfo.creativeIds = new ArrayList<>();
        JSONArray creativeIdsArray = json.optJSONArray(decodeString(new byte[0], 109));
        if (creativeIdsArray != null) {
            for (int i = 0; i < creativeIdsArray.length(); i++) {
                splashMonitorInfo.creativeIds.add((String) creativeIdsArray.opt(i));
            }
        }
        splashMonitorInfo.preloadIds = new ArrayList<>();
        JSONArray preloadIdsArray = json.optJSONArray(decodeBase64(new byte[0], 250));
        if (preloadIdsArray != null) {
            for (int i = 0; i < preloadIdsArray.length(); i++) {
                splashMonitorInfo.preloadIds.add((String) preloadIdsArray.opt(i));
            }
        }
        splashMonitorInfo.materialTypes = new ArrayList<>();
        JSONArray materialTypesArray = json.optJSONArray(decodeBase64(new byte[0], 74));
        if (materialTypesArray != null) {
            for (int i = 0; i < materialTypesArray.length(); i++) {
                // The cast needs each element to be held as an Integer. An element parsed as a
                // Long or a Double, for example 3.0, throws ClassCastException instead of being
                // converted.
                splashMonitorInfo.materialTypes.add((Integer) materialTypesArray.opt(i));
            }
        }
        splashMonitorInfo.updateType = json.optInt(decodeString(new byte[0], 203));
        splashMonitorInfo.clearCount = json.optInt(decodeBase64(new byte[0], 251));
        splashMonitorInfo.clearImageCount = json.optInt(decodeBase64(new byte[0], 176));
        splashMonitorInfo.clearVideoCount = json.optInt(decodeBase64(new byte[0], 128));
        splashMonitorInfo.requestType = json.optInt(decodeString(new byte[0], 177));
        splashMonitorInfo.loadType = json.optInt(decodeBase64(new byte[0], 243));
        splashMonitorInfo.posId = json.optLong(decodeString(new byte[0], 157));
        splashMonitorInfo.viewSource = json.optInt(decodeBase64(new byte[0], 52));
        splashMonitorInfo.elementTypes = new ArrayList<>();
        JSONArray elementTypesArray = json.optJSONArray(decodeBase64(new byte[0], 122));
        if (elementTypesArray != null) {
            for (int i = 0; i < elementTypesArray.length(); i++) {
                // Same Integer cast rule as materialTypes: a whole number that fits in an int
                // passes, and any other element type fails the read.
                splashMonitorInfo.elementTypes.add((Integer) elementTypesArray.opt(i));
            }
        }
        splashMonitorInfo.interactiveStyle = json.optString(decodeString(new byte[0], 198));
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.interactiveStyle)) {
            splashMonitorInfo.interactiveStyle = "";
        }
        splashMonitorInfo.interactivityDefaultStyle = json.optString(decodeBase64(new byte[0], 184));
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.interactivityDefaultStyle)) {
            splashMonitorInfo.interactivityDefaultStyle = "";
        }
        splashMonitorInfo.showEndTime = json.optLong(decodeBase64(new byte[0], 138));
        // optBoolean gives false when the key is absent. On write, only a true value is put back,
        // so false and missing are treated the same.
        splashMonitorInfo.isRotateComposeTimeout = json.optBoolean(decodeString(new byte[0], 134));
        splashMonitorInfo.tkDefaultTimeout = json.optLong(decodeString(new byte[0], 197));
        splashMonitorInfo.soSource = json.optInt(decodeString(new byte[0], 245));
        splashMonitorInfo.soLoadTime = json.optLong(decodeBase64(new byte[0], 217));
        splashMonitorInfo.offlineSource = json.optInt(decodeString(new byte[0], 133));
        splashMonitorInfo.offlineLoadTime = json.optLong(decodeString(new byte[0], 48));
        splashMonitorInfo.tkFileLoadTime = json.optLong(decodeBase64(new byte[0], 108));
        splashMonitorInfo.tkInitTime = json.optLong(decodeString(new byte[0], 161));
        splashMonitorInfo.tkRenderTime = json.optLong(decodeBase64(new byte[0], 167));
        splashMonitorInfo.nativeLoadTime = json.optLong(decodeBase64(new byte[0], 34));
        splashMonitorInfo.isWebTimeout = json.optBoolean(decodeString(new byte[0], 22));
        splashMonitorInfo.webLoadTime = json.optLong(decodeString(new byte[0], 154));
        splashMonitorInfo.templateId = json.optString(decodeString(new byte[0], 57));
        // Same null-to-empty mapping as preloadId, url and the two style strings, so every String
        // field read here ends up non-null.
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.templateId)) {
            splashMonitorInfo.templateId = "";
        }
        splashMonitorInfo.templateVersionCode = json.optInt(decodeBase64(new byte[0], 196));
        splashMonitorInfo.tkTotalTime = json.optLong(decodeBase64(new byte[0], 243));
        splashMonitorInfo.actionType = json.optInt(decodeString(new byte[0], 57));
        splashMonitorInfo.callbackType = json.optInt(decodeBase64(new byte[0], 174));
        // Although the name ends in Type, the value is read with optLong, so it keeps the full
        // 64-bit range.
        splashMonitorInfo.tkRenderType = json.optLong(decodeBase64(new byte[0], 142));
        splashMonitorInfo.loadProcessType = json.optLong(decodeBase64(new byte[0], 2));
        splashMonitorInfo.rootVisible = json.optBoolean(decodeBase64(new byte[0], 68));
        splashMonitorInfo.parentVisible = json.optBoolean(decodeString(new byte[0], 178));
        splashMonitorInfo.addLoadTime = json.optLong(decodeString(new byte[0], 241));
        splashMonitorInfo.buriedPointOptimizeType = json.optInt(decodeString(new byte[0], 113));
        splashMonitorInfo.visibleCheckDelayTime = json.optLong(decodeBase64(new byte[0], 79));
        splashMonitorInfo.requestLoadTime = json.optLong(decodeString(new byte[0], 39));
        splashMonitorInfo.showType = json.optInt(decodeString(new byte[0], 197));
        splashMonitorInfo.showDurationMs = json.optLong(decodeString(new byte[0], 191));
        // Last field read. Nothing is checked after all the fields are assigned, so the object
        // holds whatever defaults the missing keys produced.
        splashMonitorInfo.hasUnbind = json.optBoolean(decodeString(new byte[0], 137));
    }

    /**
     * Adds entries to the given JSONObject, or to a new one when it is null, and returns that
     * object. Scalars are written only when they are not their default, so the output stays small.
     * For example, with loadDataTime 0 and costTime 1200, only the costTime entry is added.
     */
    private static JSONObject b(SplashMonitorInfo splashMonitorInfo, JSONObject json) {
        // A null argument is allowed and gives a fresh object, so callers can use this either to
        // build new JSON or to add to existing JSON.
        if (json == null) {
            json = new JSONObject();
        }
        // Zero is left out rather than written. A reader using optInt on the same key then gets 0
        // back, so omitting the value loses nothing for that field.
        if (splashMonitorInfo.status != 0) {
            JsonUtils.putValue(json, decodeBase64(new byte[0], 7), splashMonitorInfo.status);
        }
        if (splashMonitorInfo.type != 0) {
            JsonUtils.putValue(json, decodeString(new byte[0], 14), splashMonitorInfo.type);
        }
        String preloadId = splashMonitorInfo.preloadId;
        // Both null and empty strings are skipped, which matches the reader turning a missing key
        // into an empty string.
        if (preloadId != null && !preloadId.equals("")) {
            JsonUtils.putValue(json, decodeString(new byte[0], 236), splashMonitorInfo.preloadId);
        }
        if (splashMonitorInfo.checkStatus != 0) {
            JsonUtils.putValue(json, decodeString(new byte[0], 235), splashMonitorInfo.checkStatus);
        }
        if (splashMonitorInfo.loadDataTime != 0) {
            JsonUtils.putValue(json, decodeBase64(new byte[0], 136), splashMonitorInfo.loadDataTime);
        }
        if (splashMonitorInfo.beforeLoadDataTime != 0) {
            JsonUtils.putValue(json, decodeString(new byte[0], 148), splashMonitorInfo.beforeLoadDataTime);
        }
        if (splashMonitorInfo.checkDataTime != 0) {
            JsonUtils.putValue(json, decodeBase64(new byte[0], 108), splashMonitorInfo.checkDataTime);
        }
        if (splashMonitorInfo.loadAndCheckDataTime != 0) {
            JsonUtils.putValue(json, decodeBase64(new byte[0], 152), splashMonitorInfo.loadAndCheckDataTime);
        }
        if (splashMonitorInfo.costTime != 0) {
            JsonUtils.putValue(json, decodeString(new byte[0], 145), splashMonitorInfo.costTime);
        }
        // List fields are passed to JsonUtils.putValue with no null or empty check, unlike the
        // scalars, so how an empty or null list is handled depends on that method.
        JsonUtils.putValue(json, decodeString(new byte[0], 114), splashMonitorInfo.ids);
        if (splashMonitorInfo.count != 0) {
            JsonUtils.putValue(json, decodeString(new byte[0], 250), splashMonitorInfo.count);
        }
        if (splashMonitorInfo.cacheValidTime != 0) {
            JsonUtils.putValue(json, decodeBase64(new byte[0], 157), splashMonitorInfo.cacheValidTime);
        }
        if (splashMonitorInfo.size != 0) {
            JsonUtils.putValue(json, decodeString(new byte[0], 162), splashMonitorInfo.size);
        }
        String url = splashMonitorInfo.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(json, decodeString(new byte[0], 252), splashMonitorInfo.url);
        }
        if (splashMonitorInfo.creativeId != 0) {
            JsonUtils.putValue(json, decodeString(new byte[0], 237), splashMonitorInfo.creativeId);
        }
        if (splashMonitorInfo.materialType != 0) {
            JsonUtils.putValue(json, decodeBase64(new byte[0], 80), splashMonitorInfo.materialType);
        }
        if (splashMonitorInfo.totalCount != 0) {
            JsonUtils.putValue(json, decodeString(new byte[0], 165), splashMonitorInfo.totalCount);
        }
        // Written with no guard in the same way as ids; materialTypes and elementTypes follow the
        // same rule below.
        JsonUtils.putValue(json, decodeString(new byte[0], 74), splashMonitorInfo.creativeIds);
        JsonUtils.putValue(json, decodeBase64(new byte[0], 5), splashMonitorInfo.preloadIds);
        JsonUtils.putValue(json, decodeBase64(new byte[0], 251), splashMonitorInfo.materialTypes);
        if (splashMonitorInfo.updateType != 0) {
            JsonUtils.putValue(json, decodeBase64(new byte[0], 5), splashMonitorInfo.updateType);
        }
        if (splashMonitorInfo.clearCount != 0) {
            JsonUtils.putValue(json, decodeString(new byte[0], 213), splashMonitorInfo.clearCount);
        }
        if (splashMonitorInfo.clearImageCount != 0) {
            JsonUtils.putValue(json, decodeString(new byte[0], 91), splashMonitorInfo.clearImageCount);
        }
        if (splashMonitorInfo.clearVideoCount != 0) {
            JsonUtils.putValue(json, decodeString(new byte[0], 199), splashMonitorInfo.clearVideoCount);
        }
        if (splashMonitorInfo.requestType != 0) {
            JsonUtils.putValue(json, decodeString(new byte[0], 164), splashMonitorInfo.requestType);
        }
        if (splashMonitorInfo.loadType != 0) {
            JsonUtils.putValue(json, decodeBase64(new byte[0], 189), splashMonitorInfo.loadType);
        }
        if (splashMonitorInfo.posId != 0) {
            JsonUtils.putValue(json, decodeString(new byte[0], 105), splashMonitorInfo.posId);
        }
        if (splashMonitorInfo.viewSource != 0) {
            JsonUtils.putValue(json, decodeBase64(new byte[0], 255), splashMonitorInfo.viewSource);
        }
        JsonUtils.putValue(json, decodeString(new byte[0], 208), splashMonitorInfo.elementTypes);
        String interactiveStyle = splashMonitorInfo.interactiveStyle;
        if (interactiveStyle != null && !interactiveStyle.equals("")) {
            JsonUtils.putValue(json, decodeBase64(new byte[0], 221), splashMonitorInfo.interactiveStyle);
        }
        String interactivityDefaultStyle = splashMonitorInfo.interactivityDefaultStyle;
        if (interactivityDefaultStyle != null && !interactivityDefaultStyle.equals("")) {
            JsonUtils.putValue(json, decodeString(new byte[0], 248), splashMonitorInfo.interactivityDefaultStyle);
        }
        if (splashMonitorInfo.showEndTime != 0) {
            JsonUtils.putValue(json, decodeBase64(new byte[0], 160), splashMonitorInfo.showEndTime);
        }
        // A boolean is put only when it is true, because its default false would be read back from
        // a missing key anyway.
        if (splashMonitorInfo.isRotateComposeTimeout) {
            JsonUtils.putValue(json, decodeString(new byte[0], 237), splashMonitorInfo.isRotateComposeTimeout);
        }
        if (splashMonitorInfo.tkDefaultTimeout != 0) {
            JsonUtils.putValue(json, decodeString(new byte[0], 234), splashMonitorInfo.tkDefaultTimeout);
        }
        if (splashMonitorInfo.soSource != 0) {
            JsonUtils.putValue(json, decodeString(new byte[0], 54), splashMonitorInfo.soSource);
        }
        if (splashMonitorInfo.soLoadTime != 0) {
            JsonUtils.putValue(json, decodeBase64(new byte[0], 205), splashMonitorInfo.soLoadTime);
        }
        if (splashMonitorInfo.offlineSource != 0) {
            JsonUtils.putValue(json, decodeBase64(new byte[0], 251), splashMonitorInfo.offlineSource);
        }
        if (splashMonitorInfo.offlineLoadTime != 0) {
            JsonUtils.putValue(json, decodeBase64(new byte[0], 162), splashMonitorInfo.offlineLoadTime);
        }
        if (splashMonitorInfo.tkFileLoadTime != 0) {
            JsonUtils.putValue(json, decodeBase64(new byte[0], 108), splashMonitorInfo.tkFileLoadTime);
        }
        if (splashMonitorInfo.tkInitTime != 0) {
            JsonUtils.putValue(json, decodeBase64(new byte[0], 65), splashMonitorInfo.tkInitTime);
        }
        if (splashMonitorInfo.tkRenderTime != 0) {
            JsonUtils.putValue(json, decodeString(new byte[0], 154), splashMonitorInfo.tkRenderTime);
        }
        if (splashMonitorInfo.nativeLoadTime != 0) {
            JsonUtils.putValue(json, decodeString(new byte[0], 179), splashMonitorInfo.nativeLoadTime);
        }
        // Same rule as the other flags: only true is written.
        if (splashMonitorInfo.isWebTimeout) {
            JsonUtils.putValue(json, decodeBase64(new byte[0], 127), splashMonitorInfo.isWebTimeout);
        }
        if (splashMonitorInfo.webLoadTime != 0) {
            JsonUtils.putValue(json, decodeBase64(new byte[0], 64), splashMonitorInfo.webLoadTime);
        }
        String templateId = splashMonitorInfo.templateId;
        if (templateId != null && !templateId.equals("")) {
            JsonUtils.putValue(json, decodeBase64(new byte[0], 143), splashMonitorInfo.templateId);
        }
        if (splashMonitorInfo.templateVersionCode != 0) {
            JsonUtils.putValue(json, decodeBase64(new byte[0], 56), splashMonitorInfo.templateVersionCode);
        }
        if (splashMonitorInfo.tkTotalTime != 0) {
            JsonUtils.putValue(json, decodeBase64(new byte[0], 120), splashMonitorInfo.tkTotalTime);
        }
        if (splashMonitorInfo.actionType != 0) {
            JsonUtils.putValue(json, decodeString(new byte[0], 216), splashMonitorInfo.actionType);
        }
        if (splashMonitorInfo.callbackType != 0) {
            JsonUtils.putValue(json, decodeBase64(new byte[0], 126), splashMonitorInfo.callbackType);
        }
        if (splashMonitorInfo.tkRenderType != 0) {
            JsonUtils.putValue(json, decodeString(new byte[0], 243), splashMonitorInfo.tkRenderType);
        }
        if (splashMonitorInfo.loadProcessType != 0) {
            JsonUtils.putValue(json, decodeString(new byte[0], 184), splashMonitorInfo.loadProcessType);
        }
        // rootVisible and parentVisible follow the true-only rule, so a view reported as not
        // visible adds no entry.
        if (splashMonitorInfo.rootVisible) {
            JsonUtils.putValue(json, decodeString(new byte[0], 15), splashMonitorInfo.rootVisible);
        }
        if (splashMonitorInfo.parentVisible) {
            JsonUtils.putValue(json, decodeBase64(new byte[0], 98), splashMonitorInfo.parentVisible);
        }
        if (splashMonitorInfo.addLoadTime != 0) {
            JsonUtils.putValue(json, decodeBase64(new byte[0], 117), splashMonitorInfo.addLoadTime);
        }
        if (splashMonitorInfo.buriedPointOptimizeType != 0) {
            JsonUtils.putValue(json, decodeBase64(new byte[0], 241), splashMonitorInfo.buriedPointOptimizeType);
        }
        if (splashMonitorInfo.visibleCheckDelayTime != 0) {
            JsonUtils.putValue(json, decodeString(new byte[0], 83), splashMonitorInfo.visibleCheckDelayTime);
        }
        if (splashMonitorInfo.requestLoadTime != 0) {
            JsonUtils.putValue(json, decodeString(new byte[0], 72), splashMonitorInfo.requestLoadTime);
        }
        if (splashMonitorInfo.showType != 0) {
            JsonUtils.putValue(json, decodeString(new byte[0], 119), splashMonitorInfo.showType);
        }
        // showDurationMs is a long checked against 0 like the other timing values; any value other
        // than 0, including a negative one, is written.
        if (splashMonitorInfo.showDurationMs != 0) {
            JsonUtils.putValue(json, decodeString(new byte[0], 255), splashMonitorInfo.showDurationMs);
        }
        if (splashMonitorInfo.hasUnbind) {
            JsonUtils.putValue(json, decodeString(new byte[0], 121), splashMonitorInfo.hasUnbind);
        }
        // The same instance the caller passed is returned when it was not null, so the caller sees
        // the added entries in its own object as well.
        return json;
    }
}
