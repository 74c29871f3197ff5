/*
 * Converts a TachikomaAction, two strings and two integers, to and from a JSONObject through the
 * static helpers that parseJson and toJson call after casting. Parsing replaces all four fields
 * when the source is non-null. Building writes only non-empty strings and non-zero integers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaAction;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import static app.crypto.Base64DecryptorKt.decodeBase64;

import static com.oo.nativeutil.NativeStringLoader.decodeString;

import org.json.JSONObject;

public final class TachikomaActionJsonConverter
          implements JsonParser2 {

     @Override
public void parseJson(JsonModel jsonModel, JSONObject json) {
	parseTachikomaActionFields((TachikomaAction) jsonModel, json);
	}

	@Override
public JSONObject toJson(JsonModel jsonModel, JSONObject json) {
	return buildTachikomaActionJson((TachikomaAction) jsonModel, json);
	}

	private static void parseTachikomaActionFields(TachikomaAction tachikomaAction, JSONObject json) {
		if (json == null) {
			return;
		}
		
		// optString yields "" for a missing key and "null" for a JSON null. The next check turns
		// "null" into "", so actionContent ends up non-null.
		tachikomaAction.actionContent = json.optString(decodeString(new byte[]{}, 65));
		if (JSONObject.NULL.toString().equals(tachikomaAction.actionContent)) {
			tachikomaAction.actionContent = "";
		}
		// Both integers read as 0 when absent or non-numeric.
		tachikomaAction.actionType = json.optInt(decodeBase64(new byte[]{}, 76));
		tachikomaAction.actionFlag = json.optInt(decodeString(new byte[]{}, 132));
		// actionExtra gets the same null-to-empty mapping as actionContent.
		tachikomaAction.actionExtra = json.optString(decodeBase64(new byte[]{}, 233));
		if (JSONObject.NULL.toString().equals(tachikomaAction.actionExtra)) {
			tachikomaAction.actionExtra = "";
		}
	}

private static JSONObject buildTachikomaActionJson(TachikomaAction tachikomaAction, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// A null or empty actionContent is skipped; for example, "" produces no key at all.
		if (tachikomaAction.actionContent != null && !tachikomaAction.actionContent.equals("")) {
			JsonUtils.putValue(json, decodeString(new byte[]{}, 15), tachikomaAction.actionContent);
		}
		if (tachikomaAction.actionType != 0) {
			JsonUtils.putValue(json, decodeString(new byte[]{}, 192), tachikomaAction.actionType);
		}
		if (tachikomaAction.actionFlag != 0) {
			JsonUtils.putValue(json, decodeString(new byte[]{}, 24), tachikomaAction.actionFlag);
		}
		if (tachikomaAction.actionExtra != null && !tachikomaAction.actionExtra.equals("")) {
			JsonUtils.putValue(json, decodeString(new byte[]{}, 52), tachikomaAction.actionExtra);
		}
		return json;

	}

}
