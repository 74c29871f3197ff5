/*
 * Maps an AdRequestParams model to and from a JSONObject through the JsonParser2 interface. The
 * public overrides cast the generic JsonModel and delegate to private static helpers. Reading
 * fills three int fields and one long field using optInt and optLong, so an absent or non-numeric
 * key yields 0. Writing emits only the fields that are non-zero.
 */
package com.kwad.sdk.core.json.parser;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.request.model.AdRequestParams;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdRequestParamsParser implements JsonParser2 {
    /**
     * A null object returns early and leaves every field of the model as it was, rather than
     * resetting the fields to 0.
     */
    private static void parseJson(AdRequestParams adRequestParams, JSONObject json) {
        if (json == null) {
            return;
        }
        adRequestParams.adStyle = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 94));
        adRequestParams.taskType = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 159));
        adRequestParams.count = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 27));
        adRequestParams.requestTime = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 238));
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException if this parser is handed a model of any other type.
        parseJson((AdRequestParams) model, json);
    }

    /**
     * When the caller passes an object, fields are written into it, so keys already present and
     * not overwritten are kept. A null argument gets a fresh object.
     */
    private static JSONObject toJson(AdRequestParams adRequestParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int adStyle = adRequestParams.adStyle;
        if (adStyle != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 244), adStyle);
        }
        int taskType = adRequestParams.taskType;
        if (taskType != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 145), taskType);
        }
        int count = adRequestParams.count;
        if (count != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 209), count);
        }
        long requestTime = adRequestParams.requestTime;
        // Zero is treated as unset. A model with requestTime 0, such as one parsed from JSON that
        // lacks that key, comes out without the key, so the output never carries an explicit 0.
        if (requestTime != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 171), requestTime);
        }
        return json;
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdRequestParams) model, json);
    }
}
