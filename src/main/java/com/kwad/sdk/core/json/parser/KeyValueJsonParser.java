/*
 * Moves the string key and value of a KeyValueHandler.KeyValueArgs between the model and a
 * JSONObject. The overriding methods cast the JsonModel and forward to static helpers, so a model
 * of another type fails with ClassCastException. Reading converts both missing keys (optString
 * gives "") and JSON nulls (optString gives "null") to empty strings, so a stored literal "null"
 * string is also read back as "". Writing omits any field that is null or empty, and parsing the
 * result yields "" again for it.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.KeyValueHandler.KeyValueArgs;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class KeyValueJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((KeyValueArgs) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((KeyValueArgs) model, json);
    }

    private static void parseJson(KeyValueArgs keyValueArgs, JSONObject json) {
        if (json != null) {
            keyValueArgs.key = json.optString(NativeStringLoader.decodeString(new byte[]{}, 147));
            // optString returns the text "null" for a JSON null value
            if (JSONObject.NULL.toString().equals(keyValueArgs.key)) {
                keyValueArgs.key = "";
            }
            keyValueArgs.value = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 211));
            if (JSONObject.NULL.toString().equals(keyValueArgs.value)) {
                keyValueArgs.value = "";
            }
        }
    }

    private static JSONObject toJson(KeyValueArgs keyValueArgs, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Empty and null are both left out; for example, key "a" with value "" produces an object
        // holding only the key entry.
        if (keyValueArgs.key != null && !keyValueArgs.key.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 118), keyValueArgs.key);
        }
        if (keyValueArgs.value != null && !keyValueArgs.value.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 58), keyValueArgs.value);
        }
        return json;
    }
}
