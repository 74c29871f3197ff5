/*
 * Converts a NamedItemListConfig to and from JSON for the JsonParser2 interface. The model holds a
 * name, an enabled flag and a list of NamedItemInfo entries. Parsing reads the scalars with opt*
 * defaults and builds the list by calling NamedItemInfo.parseJson on each array element.
 * Serializing writes the name and flag only when set, but always writes the list through
 * JsonUtils.putValue. The public overrides cast the generic model and forward to the private
 * static helpers.
 */
package com.kwad.sdk.core.json.parser;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.lifecycle.list.item.NamedItemInfo;
import com.kwad.sdk.lifecycle.list.item.NamedItemListConfig;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NamedItemListParser implements JsonParser2 {
    /**
     * Null input returns before anything is assigned, so the existing items list, if any, is kept
     * rather than emptied.
     */
    private static void parseJson(NamedItemListConfig namedItemListConfig, JSONObject json) {
        if (json == null) {
            return;
        }
        namedItemListConfig.name = json.optString(NativeStringLoader.decodeString(new byte[]{}, 178));
        if (JSONObject.NULL.toString().equals(namedItemListConfig.name)) {
            namedItemListConfig.name = "";
        }
        namedItemListConfig.enabled = json.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 28));
        // The list is replaced with a new empty one before the array is read. A missing or
        // non-array key therefore leaves items empty rather than null, and entries from an earlier
        // parse are dropped.
        namedItemListConfig.items = new ArrayList();
        JSONArray itemArray = json.optJSONArray(NativeStringLoader.decodeString(new byte[]{}, 211));
        if (itemArray != null) {
            for (int i = 0; i < itemArray.length(); i++) {
                // One NamedItemInfo is added per index, so the list length always matches the
                // array length. An element that is not an object reaches parseJson as the null
                // that optJSONObject returns.
                NamedItemInfo namedItemInfo = new NamedItemInfo();
                namedItemInfo.parseJson(itemArray.optJSONObject(i));
                namedItemListConfig.items.add(namedItemInfo);
            }
        }
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((NamedItemListConfig) model, json);
    }

    private static JSONObject toJson(NamedItemListConfig namedItemListConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String name = namedItemListConfig.name;
        if (!(name == null || name.equals(""))) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 204), namedItemListConfig.name);
        }
        boolean enabled = namedItemListConfig.enabled;
        if (enabled) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 245), enabled);
        }
        // Unlike name and enabled, the list is written with no emptiness check, so an empty items
        // list is still handed to putValue.
        JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 118), namedItemListConfig.items);
        return json;
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((NamedItemListConfig) model, json);
    }
}
