/*
 * Converts an AdInfo.ComplianceInfo to and from a JSONObject of four integer fields. The public
 * methods cast the JsonModel and hand off to the static helpers, so any other model type throws
 * ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import static app.crypto.Base64DecryptorKt.decodeBase64;

import static com.oo.nativeutil.NativeStringLoader.decodeString;

import org.json.JSONObject;

public final class ComplianceInfoJsonConverter
          implements JsonParser2 {

     @Override
public void parseJson(JsonModel jsonModel, JSONObject json) {
	parseComplianceFields((AdInfo.ComplianceInfo) jsonModel, json);
	}

	@Override
public JSONObject toJson(JsonModel jsonModel, JSONObject json) {
	return buildComplianceJson((AdInfo.ComplianceInfo) jsonModel, json);
	}

	private static void parseComplianceFields(AdInfo.ComplianceInfo complianceInfo, JSONObject json) {
		// A null source leaves all four fields unchanged rather than zeroing them.
		if (json == null) {
			return;
		}
		
		// optInt gives 0 for an absent or non-numeric value, so a missing key reads the same as an
		// explicit 0.
		complianceInfo.materialJumpType = json.optInt(decodeBase64(new byte[]{}, 220));
		complianceInfo.actionBarType = json.optInt(decodeString(new byte[]{}, 155));
		complianceInfo.describeBarType = json.optInt(decodeBase64(new byte[]{}, 98));
		complianceInfo.titleBarTextSwitch = json.optInt(decodeString(new byte[]{}, 49));
	}

private static JSONObject buildComplianceJson(AdInfo.ComplianceInfo complianceInfo, JSONObject json) {
		if (json == null) {
			// A caller that passes null must use the returned object, since this new one is
			// referenced nowhere else.
			json = new JSONObject();
		}
		// Zero counts as unset and is skipped, so a field holding 0 adds no key.
		if (complianceInfo.materialJumpType != 0) {
			JsonUtils.putValue(json, decodeBase64(new byte[]{}, 82), complianceInfo.materialJumpType);
		}
		if (complianceInfo.actionBarType != 0) {
			JsonUtils.putValue(json, decodeString(new byte[]{}, 91), complianceInfo.actionBarType);
		}
		if (complianceInfo.describeBarType != 0) {
			JsonUtils.putValue(json, decodeBase64(new byte[]{}, 28), complianceInfo.describeBarType);
		}
		if (complianceInfo.titleBarTextSwitch != 0) {
			JsonUtils.putValue(json, decodeBase64(new byte[]{}, 88), complianceInfo.titleBarTextSwitch);
		}
		return json;

	}

}
