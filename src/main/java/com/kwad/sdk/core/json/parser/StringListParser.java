/*
 * Copies a list of strings between a StringListHolder and a JSON array held under one key of a
 * JSONObject. Parsing rebuilds the list from scratch. Serializing hands the list to
 * JsonUtils.putValue without a size or null check.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.common.model.StringListHolder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StringListParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((StringListHolder) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonFields((StringListHolder) jsonModel, jSONObject);
    }

    private static void parseFields(StringListHolder stringListHolder, JSONObject jSONObject) {
        if (jSONObject != null) {
            // The list is replaced, not appended to. A missing or non-array key therefore leaves
            // an empty list rather than null or the old values.
            stringListHolder.values = new ArrayList<>();
            JSONArray optJSONArray = jSONObject.optJSONArray(NativeStringLoader.decodeString(new byte[]{}, 132));
            if (optJSONArray != null) {
                for (int i = 0; i < optJSONArray.length(); i++) {
                    // Each element must be a JSON string; a number, an object or a JSON null makes
                    // the cast throw ClassCastException. For ["a","b"] the list becomes [a, b].
                    stringListHolder.values.add((String) optJSONArray.opt(i));
                }
            }
        }
    }

    private static JSONObject toJsonFields(StringListHolder stringListHolder, JSONObject jSONObject) {
        if (jSONObject == null) {
            // A null target is replaced by a new object; a given one is filled in place and
            // returned.
            jSONObject = new JSONObject();
        }
        // Unlike the other fields in these parsers, the value is written with no empty check.
        JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 113), stringListHolder.values);
        return jSONObject;
    }
}
