/*
 * Maps the two string fields of a toggle config item between a JSONObject and
 * ToggleConfigItem.Item. parseJson and toJson cast the generic model, so any other model type
 * throws ClassCastException, and then hand off to static helpers. Reading overwrites both fields,
 * and writing adds only the non-empty ones.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.config.item.ToggleConfigItem;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

/** Converts a config item's key and value to and from JSON; keys are decoded at runtime. */
public final class ConfigItemJsonConverter implements JsonParser2 {
    @Override
    public final void parseJson(
            JsonModel model, JSONObject object) {
        fromJson2((ToggleConfigItem.Item) model, object);
    }

    @Override
    public final JSONObject toJson(
            JsonModel model, JSONObject object) {
        return toJson2((ToggleConfigItem.Item) model, object);
    }

    /**
     * A null object returns at once and leaves the item unchanged, while optString yields "" for
     * an absent key.
     */
    private static void fromJson2(ToggleConfigItem.Item item, JSONObject object) {
        if (object == null) {
            return;
        }
        item.key = object.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 172));
        // optString returns JSON null as the text "null", so this check turns that value, and a
        // literal "null" string, into "".
        if (JSONObject.NULL.toString().equals(item.key)) {
            item.key = "";
        }
        item.value = object.optString(NativeStringLoader.decodeString(new byte[]{}, 166));
        if (JSONObject.NULL.toString().equals(item.value)) {
            item.value = "";
        }
    }

    private static JSONObject toJson2(ToggleConfigItem.Item item, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        final String key = item.key;
        // A null or empty key adds nothing, so the returned object may lack the entry entirely.
        if (key != null && !key.equals("")) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 31), item.key);
        }
        final String value = item.value;
        if (value != null && !value.equals("")) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 223), item.value);
        }
        return object;
    }
}
