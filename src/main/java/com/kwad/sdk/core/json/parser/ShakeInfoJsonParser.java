/*
 * Maps a ShakeInfo's two strings, two integers and three booleans to and from JSON. Reading
 * overwrites every listed field whenever the object is non-null, falling back to "", 0 or false
 * for absent keys. Writing mirrors that by leaving out any field still at such a default, so the
 * output holds only values that differ from what reading a missing key would give.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo.ShakeInfo;

import app.crypto.Base64DecryptorKt;

import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class ShakeInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel instance, JSONObject jsonObject) {
        readFields((ShakeInfo) instance, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel instance, JSONObject jsonObject) {
        return writeFields((ShakeInfo) instance, jsonObject);
    }

    /**
     * A null jsonObject is a no-op and keeps whatever values instance already held.
     */
    private static void readFields(ShakeInfo instance, JSONObject jsonObject) {
        if (jsonObject != null) {
            instance.title = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[0], 221));
            // Turns a JSON null, which optString renders as the text "null", into an empty string,
            // so callers see one representation for missing text.
            if (JSONObject.NULL.toString().equals(instance.title)) {
                instance.title = "";
            }
            instance.subtitle = jsonObject.optString(NativeStringLoader.decodeString(new byte[0], 158));
            if (JSONObject.NULL.toString().equals(instance.subtitle)) {
                instance.subtitle = "";
            }
            // optInt returns 0 when the key is absent or not numeric, so a missing acceleration
            // cannot be told apart from an explicit 0.
            instance.acceleration = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[0], 102));
            // Booleans default to false and also accept the strings "true" or "false" in any case.
            instance.clickDisabled = jsonObject.optBoolean(NativeStringLoader.decodeString(new byte[0], 59));
            instance.componentIndex = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[0], 144));
            instance.enable = jsonObject.optBoolean(NativeStringLoader.decodeString(new byte[0], 214));
            instance.bidirectionalSwitch = jsonObject.optBoolean(Base64DecryptorKt.decodeBase64(new byte[0], 65));
        }
    }

    private static JSONObject writeFields(ShakeInfo instance, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (!(instance.title == null || instance.title.equals(""))) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 94), instance.title);
        }
        if (!(instance.subtitle == null || instance.subtitle.equals(""))) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 70), instance.subtitle);
        }
        if (instance.acceleration != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 95), instance.acceleration);
        }
        // Only true flags are written; false leaves the key out, which reading turns back into
        // false.
        if (instance.clickDisabled) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 128), instance.clickDisabled);
        }
        if (instance.componentIndex != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 151), instance.componentIndex);
        }
        if (instance.enable) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 5), instance.enable);
        }
        if (instance.bidirectionalSwitch) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 24), instance.bidirectionalSwitch);
        }
        return jsonObject;
    }
}
