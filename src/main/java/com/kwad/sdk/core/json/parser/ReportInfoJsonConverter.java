/*
 * Converts a ReportInfo with two long ids, two ints and one string to and from a JSONObject.
 * Reading fills every field from a non-null source. Writing emits only non-zero numbers and a
 * non-empty source, into the given object or a new one.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.report.ReportInfo;
import com.kwad.sdk.utils.JsonUtils;

import static app.crypto.Base64DecryptorKt.decodeBase64;

import static com.oo.nativeutil.NativeStringLoader.decodeString;

import org.json.JSONObject;

public final class ReportInfoJsonConverter
          implements JsonParser2 {

     @Override
public void parseJson(JsonModel jsonModel, JSONObject json) {
	parseReportFields((ReportInfo) jsonModel, json);
	}

	@Override
public JSONObject toJson(JsonModel jsonModel, JSONObject json) {
	return buildReportJson((ReportInfo) jsonModel, json);
	}

	private static void parseReportFields(ReportInfo reportInfo, JSONObject json) {
		if (json == null) {
			return;
		}
		
		// Missing or non-numeric keys read as 0 through optLong and optInt.
		reportInfo.llsid = json.optLong(decodeBase64(new byte[]{}, 185));
		reportInfo.creativeId = json.optLong(decodeBase64(new byte[]{}, 220));
		reportInfo.score = json.optInt(decodeString(new byte[]{}, 59));
		reportInfo.rank = json.optInt(decodeBase64(new byte[]{}, 182));
		reportInfo.source = json.optString(decodeBase64(new byte[]{}, 50));
		// optString returns "" for a missing key and the text "null" for a JSON null. This maps
		// the latter to "" as well, which also clears a genuine string "null".
		if (JSONObject.NULL.toString().equals(reportInfo.source)) {
			reportInfo.source = "";
		}
	}

private static JSONObject buildReportJson(ReportInfo reportInfo, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (reportInfo.llsid != 0) {
			JsonUtils.putValue(json, decodeBase64(new byte[]{}, 175), reportInfo.llsid);
		}
		if (reportInfo.creativeId != 0) {
			JsonUtils.putValue(json, decodeBase64(new byte[]{}, 235), reportInfo.creativeId);
		}
		if (reportInfo.score != 0) {
			JsonUtils.putValue(json, decodeBase64(new byte[]{}, 81), reportInfo.score);
		}
		if (reportInfo.rank != 0) {
			JsonUtils.putValue(json, decodeBase64(new byte[]{}, 132), reportInfo.rank);
		}
		// Both null and "" count as unset, so source is written only when it has text.
		if (reportInfo.source != null && !reportInfo.source.equals("")) {
			JsonUtils.putValue(json, decodeString(new byte[]{}, 51), reportInfo.source);
		}
		return json;

	}

}
