/*
 * Reads and writes a CoreStats timestamp (a long) and count (an int) against a JSONObject, with
 * keys decoded at run time by NativeStringLoader. Parsing a null object does nothing. Missing keys
 * read as 0, and writing omits any field equal to 0.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.stats.data.model.CoreStats;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CoreStatsJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson2((CoreStats) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson2((CoreStats) jsonModel, jSONObject);
    }

    private static void parseJson2(CoreStats coreStats, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optLong and optInt return 0 when the key is absent or its value is not numeric.
        coreStats.timestamp = jSONObject.optLong(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 241));
        coreStats.count = jSONObject.optInt(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 230));
    }

    /**
     * Uses the passed object if it is not null, adding keys to whatever it already holds.
     */
    private static JSONObject toJson2(CoreStats coreStats, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero is skipped, so stats with both fields at 0 serialize to no keys at all.
        if (coreStats.timestamp != 0) {
            JsonUtils.putValue(jSONObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 205), coreStats.timestamp);
        }
        if (coreStats.count != 0) {
            JsonUtils.putValue(jSONObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 42), coreStats.count);
        }
        return jSONObject;
    }
}
