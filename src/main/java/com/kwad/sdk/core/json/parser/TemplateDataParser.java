/*
 * Carries AdMatrixInfo.TemplateData between JSON and its two long timing fields and one string
 * field, for the JsonParser2 interface. Parsing uses optLong and optString, so absent keys give 0
 * and "", and the text "null" becomes "". Serializing writes a field only when it differs from
 * that default.
 */
package com.kwad.sdk.core.json.parser;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TemplateDataParser implements JsonParser2 {
    /**
     * A null object leaves the model as it was.
     */
    private static void parseJson(AdMatrixInfo.TemplateData templateData, JSONObject json) {
        if (json == null) {
            return;
        }
        templateData.templateShowTime = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 177));
        templateData.templateDelayTime = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 62));
        templateData.data = json.optString(NativeStringLoader.decodeString(new byte[]{}, 23));
        // optString reports a JSON null as "null", matched here through
        // JSONObject.NULL.toString(), so data ends up empty just as it would for a missing key.
        if (JSONObject.NULL.toString().equals(templateData.data)) {
            templateData.data = "";
        }
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((AdMatrixInfo.TemplateData) model, json);
    }

    private static JSONObject toJson(AdMatrixInfo.TemplateData templateData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        long showTime = templateData.templateShowTime;
        // Zero means unset: a showTime of 0 writes nothing, while 1500 writes 1500 as a long.
        if (showTime != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 188), showTime);
        }
        long delayTime = templateData.templateDelayTime;
        if (delayTime != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 62), delayTime);
        }
        String data = templateData.data;
        // Null and empty data are both skipped, so only a non-empty string reaches the output.
        if (!(data == null || data.equals(""))) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 231), templateData.data);
        }
        return json;
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdMatrixInfo.TemplateData) model, json);
    }
}
