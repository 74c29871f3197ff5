/*
 * Converts ReportData.ReportExtra's two int fields, eventType and eventCode, to and from JSON
 * under the JsonParser2 contract. Reading uses optInt, so a missing or non-numeric key gives 0.
 * Writing skips zero values and creates a JSONObject when the caller passes null.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.report.ReportData;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class ReportExtraParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // Throws ClassCastException unless model is a ReportData.ReportExtra.
        parseFields((ReportData.ReportExtra) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJson((ReportData.ReportExtra) model, json);
    }

    /**
     * A null json leaves both fields untouched; otherwise both are overwritten, with 0 for any
     * absent key.
     */
    private static void parseFields(ReportData.ReportExtra reportExtra, JSONObject json) {
        if (json == null) {
            return;
        }
        reportExtra.eventType =
                json.optInt(NativeStringLoader.decodeString(new byte[]{}, 216));
        reportExtra.eventCode =
                json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 167));
    }

    private static JSONObject buildJson(ReportData.ReportExtra reportExtra, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A zero eventType is omitted, which parseFields reads back as 0, so the value still
        // survives a round trip.
        if (reportExtra.eventType != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 195),
                    reportExtra.eventType);
        }
        if (reportExtra.eventCode != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 5),
                    reportExtra.eventCode);
        }
        // The caller's object is returned when one was given, so fields can be added to an
        // existing JSON.
        return json;
    }
}
