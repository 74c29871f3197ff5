/*
 * Converts a LiveInfo.CoverThumbnailUrl, holding a cdn, a url and a url pattern as strings, to and
 * from a JSONObject. Parsing reads each with optString and turns JSON null into an empty string;
 * writing skips null or empty values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.LiveInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class CoverThumbnailUrlParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFromJson((LiveInfo.CoverThumbnailUrl) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((LiveInfo.CoverThumbnailUrl) jsonModel, jsonObject);
    }

    private static void parseFromJson(LiveInfo.CoverThumbnailUrl coverThumbnailUrl, JSONObject jsonObject) {
        // A null object returns early, so the three strings keep their earlier values, which may
        // be null.
        if (jsonObject == null) {
            return;
        }
        // optString gives "" for an absent key, so after parsing a field is never null.
        coverThumbnailUrl.cdn = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 30));
        // A JSON null reaches this point as the text "null", which is replaced by ""; a real
        // string "null" is cleared too.
        if (JSONObject.NULL.toString().equals(coverThumbnailUrl.cdn)) {
            coverThumbnailUrl.cdn = "";
        }
        coverThumbnailUrl.url = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 218));
        if (JSONObject.NULL.toString().equals(coverThumbnailUrl.url)) {
            coverThumbnailUrl.url = "";
        }
        coverThumbnailUrl.urlPattern = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 189));
        if (JSONObject.NULL.toString().equals(coverThumbnailUrl.urlPattern)) {
            coverThumbnailUrl.urlPattern = "";
        }
    }

    private static JSONObject toJson(LiveInfo.CoverThumbnailUrl coverThumbnailUrl, JSONObject jsonObject) {
        // A supplied object is written into directly; only a null target causes a new one to be
        // built.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String cdn = coverThumbnailUrl.cdn;
        // Null and "" are both omitted, so either yields no key in the output object.
        if (cdn != null && !cdn.equals("")) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 143), coverThumbnailUrl.cdn);
        }
        String url = coverThumbnailUrl.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.app(new byte[]{}, 195), coverThumbnailUrl.url);
        }
        String urlPattern = coverThumbnailUrl.urlPattern;
        if (urlPattern != null && !urlPattern.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.app(new byte[]{}, 58), coverThumbnailUrl.urlPattern);
        }
        return jsonObject;
    }
}
