/*
 * Converts a PfMonitorReport, which holds an integer type and a list of PfMonitorInfo entries, to
 * and from JSON. Reading builds each list element as a new PfMonitorInfo that parses its own
 * object from the array. Writing puts the type only when it is nonzero and hands the whole list to
 * JsonUtils.putValue with no check. Keys come from decoding calls.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.pfmonitor.model.PfMonitorInfo;
import com.kwad.components.core.pfmonitor.model.PfMonitorReport;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.base.ParsableModel;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PfMonitorReportParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((PfMonitorReport) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((PfMonitorReport) model, json);
    }

    private static void readFields(PfMonitorReport pfMonitorReport, JSONObject json) {
        if (json == null) {
            return;
        }

        pfMonitorReport.type = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 106));
        // infoList is replaced by a new empty list on every read. Any earlier entries are dropped,
        // and the field is non-null even when the array key is missing.
        pfMonitorReport.infoList = new ArrayList<>();
        JSONArray array = json.optJSONArray(Base64DecryptorKt.decodeBase64(new byte[]{}, 223));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                ParsableModel pfMonitorInfo = new PfMonitorInfo();
                // optJSONObject gives null for an element that is not an object, and that null
                // still goes to parseJson. Each index adds one entry, so a 3-element array yields
                // 3 entries.
                pfMonitorInfo.parseJson(array.optJSONObject(i));
                ((List) pfMonitorReport.infoList).add(pfMonitorInfo);
            }
        }
    }

    private static JSONObject writeFields(PfMonitorReport pfMonitorReport, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        if (pfMonitorReport.type != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 19), pfMonitorReport.type);
        }
        // Unlike type, the list is passed on without a null or empty test.
        JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 177), pfMonitorReport.infoList);
        return json;
    }
}
