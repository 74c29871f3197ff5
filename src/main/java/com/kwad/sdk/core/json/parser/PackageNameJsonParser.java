/*
 * Carries the single packageName field of a PackageNameHandler.PackageNameArgs between the model
 * and a JSONObject. Reading turns a missing key or JSON null into "". Writing adds the entry only
 * for a non-empty name, so writing an empty name leaves no key at all.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.PackageNameHandler.PackageNameArgs;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class PackageNameJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((PackageNameArgs) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((PackageNameArgs) model, json);
    }

    private static void parseJson(PackageNameArgs packageNameArgs, JSONObject json) {
        if (json != null) {
            packageNameArgs.packageName = json.optString(NativeStringLoader.decodeString(new byte[]{}, 210));
            // optString returns the text "null" for a JSON null value
            if (JSONObject.NULL.toString().equals(packageNameArgs.packageName)) {
                packageNameArgs.packageName = "";
            }
        }
    }

    private static JSONObject toJson(PackageNameArgs packageNameArgs, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // With packageName set to "", the returned object is the one passed in, or a new empty
        // one, and this call leaves it unchanged.
        if (packageNameArgs.packageName != null && !packageNameArgs.packageName.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 180), packageNameArgs.packageName);
        }
        return json;
    }
}
