/*
 * Converts a PfMonitorInfo to and from a JSONObject for the JsonParser2 interface. The public
 * overrides cast the JsonModel they receive and forward it to private static helpers of the same
 * names. toJson writes only fields that hold a value, and parseJson turns any missing key back
 * into an empty string or 0.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.pfmonitor.model.PfMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import static app.crypto.Base64DecryptorKt.decodeBase64;

import static com.oo.nativeutil.NativeStringLoader.decodeString;

import org.json.JSONObject;

public final class PfMonitorModelJson implements JsonParser2 {
    private static JSONObject toJson(PfMonitorInfo pfMonitorInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // An empty or null trIdList adds no key, and a zero adxReportConfigId is skipped the same
        // way below.
        if (pfMonitorInfo.trIdList != null && !pfMonitorInfo.trIdList.equals("")) {
            JsonUtils.putValue(jSONObject, decodeString(new byte[]{}, 196), pfMonitorInfo.trIdList);
        }
        if (pfMonitorInfo.adxReportConfigId != 0) {
            JsonUtils.putValue(jSONObject, decodeString(new byte[]{}, 112), pfMonitorInfo.adxReportConfigId);
        }
        return jSONObject;
    }

    private static void parseJson(PfMonitorInfo pfMonitorInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        pfMonitorInfo.trIdList = jSONObject.optString(decodeBase64(new byte[]{}, 132));
        // optString renders a JSON null as the text "null". It is cleared to "" here, so a null
        // value and a missing key read back the same.
        if (JSONObject.NULL.toString().equals(pfMonitorInfo.trIdList)) {
            pfMonitorInfo.trIdList = "";
        }
        pfMonitorInfo.adxReportConfigId = jSONObject.optInt(decodeBase64(new byte[]{}, 119));
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((PfMonitorInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((PfMonitorInfo) jsonModel, jSONObject);
    }
}
