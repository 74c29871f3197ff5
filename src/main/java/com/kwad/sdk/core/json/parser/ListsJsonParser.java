/*
 * Fills a ListHolder from a JSON object and writes it back. parseJson and toJson cast the generic
 * model to ListHolder and pass it to a private static reader or writer. Reading rebuilds a string
 * list and a list of TextPairModel entries from two JSON arrays, and writing puts both lists back
 * whatever their contents.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.base.BaseJsonModel;
import com.kwad.sdk.wrapper.model.ListHolder;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ListsJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readFields((ListHolder) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeFields((ListHolder) model, jSONObject);
    }

    private static void readFields(ListHolder listHolder, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Both lists are replaced before reading, so a missing or non-array key leaves an empty
        // list rather than null; a null input returns earlier and keeps the old lists.
        listHolder.stringList = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(NativeStringLoader.decodeString(new byte[]{}, 249));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                // Each element is cast to String, so the array must hold only strings; a number,
                // object or JSON null element makes the cast throw ClassCastException.
                listHolder.stringList.add((String) optJSONArray.opt(i));
            }
        }
        listHolder.pairList = new ArrayList<>();
        JSONArray optJSONArray2 = jSONObject.optJSONArray(NativeStringLoader.decodeString(new byte[]{}, 47));
        if (optJSONArray2 != null) {
            for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                // Each element gets its own TextPairModel, filled from the element's object;
                // optJSONObject gives null for an element that is not an object.
                BaseJsonModel jsonModel = new ListHolder.TextPairModel();
                jsonModel.parseJson(optJSONArray2.optJSONObject(i2));
                // the element is held as its base type, so it is added through a raw list view
                ((List) listHolder.pairList).add((Object) jsonModel);
            }
        }
    }

    private static JSONObject writeFields(ListHolder listHolder, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 2), listHolder.stringList);
        JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 222), listHolder.pairList);
        return jSONObject;
    }
}
