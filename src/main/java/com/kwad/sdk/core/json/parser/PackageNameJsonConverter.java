/*
 * Moves one package-name string between a JSONObject and PackageNameHandler.PackageNameData.
 * parseJson and toJson cast the model to that type and delegate to static helpers. These overwrite
 * the field on read and add it on write only when it is non-empty.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

/** Converts the package name field to and from JSON; keys are decoded at runtime. */
public final class PackageNameJsonConverter
        implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject object) {
        // The cast throws ClassCastException for any other model, and this happens before the null
        // check in fromJson2.
        fromJson2((com.kwad.components.core.webview.jshandler.PackageNameHandler.PackageNameData) model, object);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        return toJson2((com.kwad.components.core.webview.jshandler.PackageNameHandler.PackageNameData) model, object);
    }

    private static void fromJson2(com.kwad.components.core.webview.jshandler.PackageNameHandler.PackageNameData data, JSONObject object) {
        // A null object leaves data.packageName unchanged rather than clearing it.
        if (object == null) {
            return;
        }
        data.packageName = object.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 249));
        if (JSONObject.NULL.toString().equals(data.packageName)) {
            data.packageName = "";
        }
    }

    private static JSONObject toJson2(com.kwad.components.core.webview.jshandler.PackageNameHandler.PackageNameData data, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        final String packageName = data.packageName;
        // A null or empty name adds no key, so the returned object can lack it entirely.
        if (packageName != null && !packageName.equals("")) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 120), data.packageName);
        }
        return object;
    }
}
