/*
 * Carries a CommercialReportParam's string report type and report value between the model and
 * JSON. On read, null or "null" becomes "". On write, null or "" is omitted.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.validate.CommercialReportParam;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import static app.crypto.Base64DecryptorKt.decodeBase64;

import static com.oo.nativeutil.NativeStringLoader.decodeString;

import org.json.JSONObject;

public final class CommercialReportParamJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsob) {
        parseFields((CommercialReportParam) model, jsob);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jso) {
        return buildJson((CommercialReportParam) model, jso);
    }

    /**
     * On null input the model keeps its current values. A missing key gives "" from optString, so
     * both fields are non-null after a parse that gets past the null check.
     */
    private static void parseFields(CommercialReportParam reportParam, JSONObject json) {
        if (json == null) {
            return;
        }
        reportParam.reportType = json.optString(decodeBase64(new byte[]{}, 126));
        if (JSONObject.NULL.toString().equals(reportParam.reportType)) {
            reportParam.reportType = "";
        }
        reportParam.reportValue = json.optString(decodeBase64(new byte[]{}, 78));
        if (JSONObject.NULL.toString().equals(reportParam.reportValue)) {
            reportParam.reportValue = "";
        }
    }

    /**
     * Each field is checked for null before equals, so a model whose strings were never set does
     * not throw; such a field is simply not written.
     */
    private static JSONObject buildJson(CommercialReportParam reportParam, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (reportParam.reportType != null && !reportParam.reportType.equals("")) {
            JsonUtils.putValue(json, decodeString(new byte[]{}, 60), reportParam.reportType);
        }
        if (reportParam.reportValue != null && !reportParam.reportValue.equals("")) {
            JsonUtils.putValue(json, decodeString(new byte[]{}, 245), reportParam.reportValue);
        }
        return json;
    }
}
