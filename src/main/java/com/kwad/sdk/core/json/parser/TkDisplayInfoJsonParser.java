/*
 * Transfers a TkDisplayInfo's visibility flag and integer type between the model and JSON. Reading
 * uses the org.json defaults, and writing emits only values that differ from them.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TkDisplayInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import app.crypto.Base64DecryptorKt;

import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class TkDisplayInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel instance, JSONObject jsonObject) {
        readFields((TkDisplayInfo) instance, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel instance, JSONObject jsonObject) {
        return writeFields((TkDisplayInfo) instance, jsonObject);
    }

    private static void readFields(TkDisplayInfo instance, JSONObject jsonObject) {
        // With a null jsonObject both fields keep their current values; otherwise a missing key
        // resets visible to false and type to 0.
        if (jsonObject != null) {
            instance.visible = jsonObject.optBoolean(NativeStringLoader.decodeString(new byte[0], 116));
            instance.type = jsonObject.optInt(NativeStringLoader.decodeString(new byte[0], 159));
        }
    }

    private static JSONObject writeFields(TkDisplayInfo instance, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // false and 0 are omitted, so serialising a default instance with no object passed in
        // returns an empty JSONObject.
        if (instance.visible) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 110), instance.visible);
        }
        if (instance.type != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 141), instance.type);
        }
        return jsonObject;
    }
}
