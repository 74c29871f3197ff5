/*
 * Reads and writes an ad tracking entry, made of an integer type and a list of URL strings, using
 * the same cast-and-delegate JsonParser2 pattern as the other parsers in this package.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import java.util.ArrayList;

import app.crypto.Base64DecryptorKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdTrackInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseJson((AdInfo.AdTrackInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((AdInfo.AdTrackInfo) jsonModel, jsonObject);
    }

    private static void parseJson(AdInfo.AdTrackInfo adTrackInfo, JSONObject object) {
        if (object == null) {
            return;
        }
        adTrackInfo.type = object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 186));
        // The list is replaced on every parse, so a missing or non-array value leaves an empty
        // list rather than null or stale entries.
        adTrackInfo.urls = new ArrayList<>();
        JSONArray urlArray = object.optJSONArray(NativeStringLoader.decodeString(new byte[]{}, 109));
        if (urlArray != null) {
            for (int i = 0; i < urlArray.length(); i++) {
                // Each element is cast to String, so any element that is not a string throws
                // ClassCastException.
                adTrackInfo.urls.add((String) urlArray.opt(i));
            }
        }
    }

    private static JSONObject toJson(AdInfo.AdTrackInfo adTrackInfo, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        // A type of 0 is omitted, and parsing an object without it yields 0 again through optInt.
        if (adTrackInfo.type != 0) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 131), adTrackInfo.type);
        }
        // The URL list is written on every call, with no empty check.
        JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 42), adTrackInfo.urls);
        return object;
    }
}
