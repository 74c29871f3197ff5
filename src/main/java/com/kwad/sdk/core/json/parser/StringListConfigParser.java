/*
 * Fills and serializes a StringListConfig that holds three string lists and one int. Parsing
 * rebuilds each list from a JSON array by casting every element to String, and reads the int with
 * optInt. Serializing writes all three lists unconditionally, and writes the int only when it is
 * non-zero. The public JsonParser2 overrides cast the model and delegate to the private static
 * helpers.
 */
package com.kwad.sdk.core.json.parser;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.config.model.StringListConfig;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StringListConfigParser implements JsonParser2 {
    /**
     * Returns early on null, leaving all three lists and the int as they were.
     */
    private static void parseJson(StringListConfig stringListConfig, JSONObject json) {
        if (json == null) {
            return;
        }
        // A fresh list is assigned even when the key is absent. After a non-null parse, each list
        // is therefore non-null and holds only this object's elements.
        stringListConfig.firstList = new ArrayList();
        JSONArray firstArray = json.optJSONArray(Base64DecryptorKt.decodeBase64(new byte[]{}, 37));
        if (firstArray != null) {
            for (int i = 0; i < firstArray.length(); i++) {
                // opt returns the raw element, so any element that is not a String makes the cast
                // throw ClassCastException. That aborts the parse partway, with earlier lists
                // already replaced.
                stringListConfig.firstList.add((String) firstArray.opt(i));
            }
        }
        stringListConfig.intValue = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 180));
        stringListConfig.secondList = new ArrayList();
        JSONArray secondArray = json.optJSONArray(Base64DecryptorKt.decodeBase64(new byte[]{}, 219));
        if (secondArray != null) {
            for (int i = 0; i < secondArray.length(); i++) {
                stringListConfig.secondList.add((String) secondArray.opt(i));
            }
        }
        stringListConfig.thirdList = new ArrayList();
        JSONArray thirdArray = json.optJSONArray(NativeStringLoader.decodeString(new byte[]{}, 143));
        if (thirdArray != null) {
            for (int i = 0; i < thirdArray.length(); i++) {
                stringListConfig.thirdList.add((String) thirdArray.opt(i));
            }
        }
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((StringListConfig) model, json);
    }

    /**
     * Lists are passed to putValue whatever their size, so an empty list is still written. Only an
     * intValue of 0 is skipped: for example, intValue 5 adds an entry and 0 adds none.
     */
    private static JSONObject toJson(StringListConfig stringListConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 97), stringListConfig.firstList);
        if (stringListConfig.intValue != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 72), stringListConfig.intValue);
        }
        JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 156), stringListConfig.secondList);
        JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 97), stringListConfig.thirdList);
        return json;
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((StringListConfig) model, json);
    }
}
