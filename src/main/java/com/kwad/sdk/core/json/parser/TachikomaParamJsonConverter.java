/*
 * Converts a TachikomaParam's integer version to and from a JSONObject. The public methods cast
 * the model and hand off to the static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaParam;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import static app.crypto.Base64DecryptorKt.decodeBase64;

import static com.oo.nativeutil.NativeStringLoader.decodeString;

import org.json.JSONObject;

public final class TachikomaParamJsonConverter
          implements JsonParser2 {

     @Override
public void parseJson(JsonModel jsonModel, JSONObject json) {
	parseTachikomaFields((TachikomaParam) jsonModel, json);
	}

	@Override
public JSONObject toJson(JsonModel jsonModel, JSONObject json) {
	return buildTachikomaJson((TachikomaParam) jsonModel, json);
	}

	private static void parseTachikomaFields(TachikomaParam tachikomaParam, JSONObject json) {
		if (json == null) {
			return;
		}
		
		// An absent or non-numeric version reads as 0 through optInt.
		tachikomaParam.version = json.optInt(decodeString(new byte[]{}, 212));
	}

private static JSONObject buildTachikomaJson(TachikomaParam tachikomaParam, JSONObject json) {
		// When no target is given, a new object is made and returned.
		if (json == null) {
			json = new JSONObject();
		}
		// Version 0 counts as unset and adds no key, so a missing key and version 0 parse the
		// same.
		if (tachikomaParam.version != 0) {
			JsonUtils.putValue(json, decodeBase64(new byte[]{}, 98), tachikomaParam.version);
		}
		return json;

	}

}
