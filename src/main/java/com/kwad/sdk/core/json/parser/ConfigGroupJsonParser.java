/*
 * Converts a ReportPayload to and from JSON for the JsonParser interface. parseJson casts the
 * model and fills its eventCount and items list from a JSONObject, and toJson casts it and writes
 * those two fields into the caller's JSONObject or a new one. Each array element is handed to
 * ConfigGroupItem.parseJson, so the layout of a single item is decided by that class, not here.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.report.model.ConfigGroupItem;
import com.kwad.sdk.report.model.ReportPayload;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigGroupJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillConfigGroup((ReportPayload) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildConfigGroupJson((ReportPayload) jsonModel, jSONObject);
    }

    private static void fillConfigGroup(ReportPayload reportPayload, JSONObject jSONObject) {
        // A null object returns before any field is touched, so the payload keeps its earlier
        // values, including a null items list.
        if (jSONObject == null) {
            return;
        }
        // optInt gives 0 when the key is absent or not numeric, so a missing count reads the same
        // as a zero count.
        reportPayload.eventCount = jSONObject.optInt(Base64DecryptorKt.decrypt(new byte[]{}, 204));
        // The list is replaced before the array is read, so parsing twice never keeps items from
        // an earlier call, and it stays empty rather than null when the array is missing.
        reportPayload.items = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(Base64DecryptorKt.decrypt(new byte[]{}, 151));
        if (optJSONArray != null) {
            int i = 0;
            while (true) {
                int i2 = i;
                JSONArray jSONArray = optJSONArray;
                // The loop ends the whole method with return once every index is read; for a
                // three-element array it reads indices 0, 1 and 2 and returns at 3.
                if (i2 >= jSONArray.length()) {
                    return;
                }
                ConfigGroupItem configGroupItem = new ConfigGroupItem();
                // optJSONObject gives null for an element that is not an object, and that null is
                // passed to parseJson; the new item is still added, so list positions match array
                // positions.
                configGroupItem.parseJson(jSONArray.optJSONObject(i2));
                reportPayload.items.add(configGroupItem);
                i = i2 + 1;
            }
        }
    }

    private static JSONObject buildConfigGroupJson(ReportPayload reportPayload, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A zero count is left out, and reading the output back with optInt yields 0 again.
        if (reportPayload.eventCount != 0) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decrypt(new byte[]{}, 14), reportPayload.eventCount);
        }
        // The items list is written with no null or empty check.
        JsonUtils.putValue(jSONObject, NativeStringLoader.decode(new byte[]{}, 213), reportPayload.items);
        return jSONObject;
    }
}
