/*
 * Copies an AppInfo's url and packageName strings to and from a JSONObject. The JsonParser2 entry
 * points cast the generic model and delegate to private static helpers. Reading takes both strings
 * from the object, and writing adds only the ones that are non-empty. The keys are not literals:
 * each comes from a runtime string-decoding call made on every use.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.AppInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class AppInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException if a model of any other type is passed in.
        readFields((AppInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((AppInfo) model, json);
    }

    /**
     * A null json leaves the model untouched. optString yields an empty string for absent keys, so
     * after a read both fields are non-null.
     */
    private static void readFields(AppInfo appInfo, JSONObject json) {
        if (json == null) {
            return;
        }

        appInfo.url = json.optString(NativeStringLoader.decodeString(new byte[]{}, 57));
        // A JSON null read through optString comes back as the text "null". Comparing against
        // JSONObject.NULL.toString() maps it to "", so null and absent input end up the same.
        if (JSONObject.NULL.toString().equals(appInfo.url)) {
            appInfo.url = "";
        }
        appInfo.packageName = json.optString(NativeStringLoader.decodeString(new byte[]{}, 116));
        if (JSONObject.NULL.toString().equals(appInfo.packageName)) {
            appInfo.packageName = "";
        }
    }

    /**
     * When json is null a new object is created and returned; otherwise the caller's object gains
     * the keys and is returned. An AppInfo whose url is "" writes no url key at all.
     */
    private static JSONObject writeFields(AppInfo appInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        if (appInfo.url != null && !appInfo.url.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 22), appInfo.url);
        }
        if (appInfo.packageName != null && !appInfo.packageName.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 19), appInfo.packageName);
        }
        return json;
    }
}
