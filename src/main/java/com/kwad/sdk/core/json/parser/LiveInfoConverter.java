/*
 * Reads and writes the two string fields of a LiveInfo2 model through org.json. Both public entry
 * points cast JsonModel to LiveInfo2, so any other type fails with ClassCastException, and then
 * delegate to static helpers. Keys are produced by decoder calls. Parsing normalizes missing and
 * null values to empty strings, and serializing skips such empty values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.innerEc.live.base.LiveInfo2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class LiveInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseJson((LiveInfo2) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((LiveInfo2) jsonModel, jsonObject);
    }

    /**
     * Null input is ignored and the model keeps its values. Otherwise both fields are replaced,
     * each with the "null"-to-empty fix-up that optString needs for JSON nulls.
     */
    private static void parseJson(LiveInfo2 liveInfo2, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        liveInfo2.infoText = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 52));
        if (JSONObject.NULL.toString().equals(liveInfo2.infoText)) {
            liveInfo2.infoText = "";
        }
        liveInfo2.infoExtra = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 24));
        if (JSONObject.NULL.toString().equals(liveInfo2.infoExtra)) {
            liveInfo2.infoExtra = "";
        }
    }

    /**
     * Writes only strings that are non-null and non-empty. Given a non-null object, it adds to
     * that object and returns the same instance.
     */
    private static JSONObject toJson(LiveInfo2 liveInfo2, JSONObject jsonObject) {

        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (liveInfo2.infoText != null && !liveInfo2.infoText.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 63), liveInfo2.infoText);
        }
        if (liveInfo2.infoExtra != null && !liveInfo2.infoExtra.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 230), liveInfo2.infoExtra);
        }
        return jsonObject;
    }
}
