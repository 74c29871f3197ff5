/*
 * Reads and writes the two integer style fields of a PageAdInfo against a JSONObject. The public
 * JsonParser2 methods cast the model and call private static workers. Zero is the default on read
 * and is never written.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.page.model.PageAdInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class PageAdInfoJsonParser implements JsonParser2 {
    private static void parseFromJson(PageAdInfo pageAdInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt yields 0 for an absent or non-numeric entry and truncates fractions, so 5.9 reads
        // as 5.
        pageAdInfo.adStyle = json.optInt(NativeStringLoader.decodeString(new byte[0], 38));
        pageAdInfo.adSubStyle = json.optInt(Base64DecryptorKt.decodeBase64(new byte[0], 2));
    }

    private static JSONObject toJson(PageAdInfo pageAdInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int adStyle = pageAdInfo.adStyle;
        // Only non-zero values are written, so a style of 0 leaves no key and parses back as 0.
        if (adStyle != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[0], 215), adStyle);
        }
        int adSubStyle = pageAdInfo.adSubStyle;
        if (adSubStyle != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[0], 27), adSubStyle);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // A model that is not a PageAdInfo fails this cast with ClassCastException.
        parseFromJson((PageAdInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((PageAdInfo) model, json);
    }
}
