/*
 * Maps a ShowRecord to and from a JSONObject. parseJson casts the model and reads count and
 * lastShowTime, and toJson casts it and writes only the fields that are non-zero. Both casts throw
 * ClassCastException if given any other JsonModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.frequency.ShowRecord;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import static app.crypto.Base64DecryptorKt.decodeBase64;

import static com.oo.nativeutil.NativeStringLoader.decodeString;

import org.json.JSONObject;

public final class AbilityParamJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsob) {
        parseFields((ShowRecord) model, jsob);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jso) {
        return buildJson((ShowRecord) model, jso);
    }

    /**
     * A null object returns early and leaves the record's fields untouched. A missing or
     * non-numeric key yields 0 through optInt and optLong.
     */
    private static void parseFields(ShowRecord showRecord, JSONObject json) {
        if (json == null) {
            return;
        }
        showRecord.count = json.optInt(decodeBase64(new byte[]{}, 146));
        showRecord.lastShowTime = json.optLong(decodeBase64(new byte[]{}, 160));
    }

    /**
     * When the caller passes an object, the fields are written into it and its existing keys are
     * kept. Zero fields are skipped, and a missing key reads back as 0 anyway.
     */
    private static JSONObject buildJson(ShowRecord showRecord, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (showRecord.count != 0) {
            JsonUtils.putValue(json, decodeString(new byte[]{}, 236), showRecord.count);
        }
        if (showRecord.lastShowTime != 0) {
            JsonUtils.putValue(json, decodeString(new byte[]{}, 96), showRecord.lastShowTime);
        }
        return json;
    }
}
