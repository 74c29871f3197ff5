/*
 * Moves the three string fields of a TemplateConfig between a JSONObject and the model for the
 * JsonParser2 interface. The public overrides cast the model and delegate to private static
 * helpers. Parsing reads each string with optString, so an absent key gives "", and it turns the
 * text "null" into "". Serializing writes a string only when it is neither null nor empty, so
 * empty and null strings never appear as entries in the output.
 */
package com.kwad.sdk.core.json.parser;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class H5TemplateConfigParser implements JsonParser2 {
    /**
     * Returns without touching the model when given null, so earlier values survive.
     */
    private static void parseJson(TemplateConfig templateConfig, JSONObject json) {
        if (json == null) {
            return;
        }
        templateConfig.h5Url = json.optString(NativeStringLoader.decodeString(new byte[]{}, 50));
        // A JSON null comes back from optString as "null". Comparing with
        // JSONObject.NULL.toString() resets it to "", the same value a missing key gives.
        if (JSONObject.NULL.toString().equals(templateConfig.h5Url)) {
            templateConfig.h5Url = "";
        }
        templateConfig.h5Version = json.optString(NativeStringLoader.decodeString(new byte[]{}, 139));
        if (JSONObject.NULL.toString().equals(templateConfig.h5Version)) {
            templateConfig.h5Version = "";
        }
        templateConfig.h5Checksum = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 9));
        if (JSONObject.NULL.toString().equals(templateConfig.h5Checksum)) {
            templateConfig.h5Checksum = "";
        }
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((TemplateConfig) model, json);
    }

    /**
     * Adds entries to the supplied object, or to a new one when the argument is null, and returns
     * that object.
     */
    private static JSONObject toJson(TemplateConfig templateConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String h5Url = templateConfig.h5Url;
        // For example, an h5Url of "" or null adds no entry, while any other string, including
        // whitespace, is written as is.
        if (!(h5Url == null || h5Url.equals(""))) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 165), templateConfig.h5Url);
        }
        String h5Version = templateConfig.h5Version;
        if (!(h5Version == null || h5Version.equals(""))) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 239), templateConfig.h5Version);
        }
        String h5Checksum = templateConfig.h5Checksum;
        if (!(h5Checksum == null || h5Checksum.equals(""))) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 203), templateConfig.h5Checksum);
        }
        return json;
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((TemplateConfig) model, json);
    }
}
