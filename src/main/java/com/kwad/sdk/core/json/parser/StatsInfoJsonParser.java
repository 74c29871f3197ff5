/*
 * Copies the three counters of an ExposureStats to and from a JSONObject. parseJson and toJson
 * cast the model and pass it to the private static reader or writer. A counter is 0 when its key
 * is missing, and a counter of 0 is not written.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.sdk.utils.stats.ExposureStats;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class StatsInfoJsonParser implements JsonParser2 {
    /**
     * A null json leaves every counter at its current value rather than resetting it to 0.
     */
    private static void parseFromJson(ExposureStats exposureStats, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt gives 0 for an absent or non-numeric value; a numeric string such as "12" is read
        // as 12.
        exposureStats.exposureCount = json.optInt(Base64DecryptorKt.decodeBase64(new byte[0], 20));
        exposureStats.clickCount = json.optInt(NativeStringLoader.decodeString(new byte[0], 153));
        exposureStats.closeCount = json.optInt(NativeStringLoader.decodeString(new byte[0], 33));
    }

    private static JSONObject toJson(ExposureStats exposureStats, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int exposureCount = exposureStats.exposureCount;
        // Each counter is added only when it is non-zero, so stats with all counters at 0 produce
        // an object with no new entries.
        if (exposureCount != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[0], 121), exposureCount);
        }
        int clickCount = exposureStats.clickCount;
        if (clickCount != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[0], 128), clickCount);
        }
        int closeCount = exposureStats.closeCount;
        if (closeCount != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[0], 238), closeCount);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // Throws ClassCastException when model is not an ExposureStats.
        parseFromJson((ExposureStats) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((ExposureStats) model, json);
    }
}
