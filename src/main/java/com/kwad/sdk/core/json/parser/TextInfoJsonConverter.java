/*
 * Converts a PermissionHandler.PermissionParams's single text field to and from a JSONObject. The
 * public methods cast the model and hand off to the static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.permission.PermissionHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import static com.oo.nativeutil.NativeStringLoader.decodeString;

import org.json.JSONObject;

public final class TextInfoJsonConverter
          implements JsonParser2 {

     @Override
public void parseJson(JsonModel jsonModel, JSONObject json) {
	parseTextFields((PermissionHandler.PermissionParams) jsonModel, json);
	}

	@Override
public JSONObject toJson(JsonModel jsonModel, JSONObject json) {
	return buildTextJson((PermissionHandler.PermissionParams) jsonModel, json);
	}

	private static void parseTextFields(PermissionHandler.PermissionParams permissionParams, JSONObject json) {
		if (json == null) {
			return;
		}
		
		// optString returns "" for a missing key and "null" for a JSON null. The check that
		// follows maps "null" to "", so text is never null after parsing.
		permissionParams.text = json.optString(decodeString(new byte[]{}, 60));
		if (JSONObject.NULL.toString().equals(permissionParams.text)) {
			permissionParams.text = "";
		}
	}

private static JSONObject buildTextJson(PermissionHandler.PermissionParams permissionParams, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// Null and empty text both add no key.
		if (permissionParams.text != null && !permissionParams.text.equals("")) {
			JsonUtils.putValue(json, decodeString(new byte[]{}, 212), permissionParams.text);
		}
		return json;

	}

}
