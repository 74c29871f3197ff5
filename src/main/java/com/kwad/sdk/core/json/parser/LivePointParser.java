/*
 * Reads and writes the x and y doubles of a SizeInfo as JSON. parseJson and toJson cast the model
 * and pass it to static helpers. Writing skips zero values, and every key is decoded at the call
 * site.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.innerEc.live.bridge.LiveSizeHandler.SizeInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class LivePointParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((SizeInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((SizeInfo) model, json);
    }

    private static void readFields(SizeInfo sizeInfo, JSONObject json) {
        if (json == null) {
            return;
        }

        // optDouble returns NaN, not 0, when the key is missing or not numeric, so absent input
        // leaves x or y as NaN.
        sizeInfo.x = json.optDouble(Base64DecryptorKt.decodeBase64(new byte[]{}, 74));
        sizeInfo.y = json.optDouble(NativeStringLoader.decodeString(new byte[]{-45}, 77));
    }

    private static JSONObject writeFields(SizeInfo sizeInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // Only nonzero values are written. NaN compares unequal to 0.0, so a NaN left by a read
        // passes this test and is handed to putValue.
        if (sizeInfo.x != 0.0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 248), sizeInfo.x);
        }
        if (sizeInfo.y != 0.0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 159), sizeInfo.y);
        }
        return json;
    }
}
