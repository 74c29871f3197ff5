/*
 * Maps an AppInfo's name and detail strings to and from a JSONObject through the JsonParser2
 * interface. The public pair casts the generic JsonModel to AppInfo and hands off to private
 * static helpers, so passing any other model type throws ClassCastException. Parsing leaves the
 * model untouched when the object is null and otherwise turns absent or JSON-null fields into
 * empty strings. Writing skips null or empty fields, so an all-empty model produces an object with
 * no keys.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.report.model.AppInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class AppInfoJsonParser2 implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((AppInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AppInfo) model, json);
    }

    private static void parseJson(AppInfo appInfo, JSONObject json) {
        if (json != null) {
            appInfo.name = json.optString(NativeStringLoader.decodeString(new byte[]{}, 242));
            // optString returns the text "null" for a JSON null value
            if (JSONObject.NULL.toString().equals(appInfo.name)) {
                appInfo.name = "";
            }
            // Same rule as for name: a missing key gives "" from optString, and a JSON null gives
            // "null", which is replaced.
            appInfo.detail = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 72));
            if (JSONObject.NULL.toString().equals(appInfo.detail)) {
                appInfo.detail = "";
            }
        }
    }

    private static JSONObject toJson(AppInfo appInfo, JSONObject json) {
        // A null target gets a fresh object, so callers may pass null and still use the return
        // value; otherwise keys are added to the caller's object in place.
        if (json == null) {
            json = new JSONObject();
        }
        if (appInfo.name != null && !appInfo.name.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 41), appInfo.name);
        }
        if (appInfo.detail != null && !appInfo.detail.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 185), appInfo.detail);
        }
        return json;
    }
}
