/*
 * Converts an AdMatrixInfo.ComponentParam's two long page ids to and from a JSONObject. The public
 * methods cast the model and hand off to the static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import static app.crypto.Base64DecryptorKt.decodeBase64;

import static com.oo.nativeutil.NativeStringLoader.decodeString;

import org.json.JSONObject;

public final class ComponentParamJsonConverter
          implements JsonParser2 {

     @Override
public void parseJson(JsonModel jsonModel, JSONObject json) {
	parseComponentParamFields((AdMatrixInfo.ComponentParam) jsonModel, json);
	}

	@Override
public JSONObject toJson(JsonModel jsonModel, JSONObject json) {
	return buildComponentParamJson((AdMatrixInfo.ComponentParam) jsonModel, json);
	}

	private static void parseComponentParamFields(AdMatrixInfo.ComponentParam componentParam, JSONObject json) {
		// Null input returns early, so the object keeps whatever page ids it already held.
		if (json == null) {
			return;
		}
		
		// optLong returns 0 when the key is missing, so an absent id reads as 0.
		componentParam.pageId = json.optLong(decodeBase64(new byte[]{}, 187));
		componentParam.endPageId = json.optLong(decodeString(new byte[]{}, 1));
	}

private static JSONObject buildComponentParamJson(AdMatrixInfo.ComponentParam componentParam, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// An id of 0 is omitted, and optLong turns a missing key back into 0 when read.
		if (componentParam.pageId != 0) {
			JsonUtils.putValue(json, decodeBase64(new byte[]{}, 197), componentParam.pageId);
		}
		if (componentParam.endPageId != 0) {
			JsonUtils.putValue(json, decodeBase64(new byte[]{}, 69), componentParam.endPageId);
		}
		return json;

	}

}
