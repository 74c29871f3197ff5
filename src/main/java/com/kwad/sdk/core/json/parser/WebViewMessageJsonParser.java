/*
 * Maps the single message string of a JsMessageHandler.JsMessageParams to and from JSON. Missing
 * or JSON-null values become an empty string on read, and empty or null messages are skipped on
 * write.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.JsMessageHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class WebViewMessageJsonParser implements JsonParser2 {

	@Override
	public final void parseJson(JsonModel obj, JSONObject json) {
		parseFields((JsMessageHandler.JsMessageParams) obj, json);
	}

	@Override
	public final JSONObject toJson(JsonModel obj, JSONObject json) {
		return toFields((JsMessageHandler.JsMessageParams) obj, json);
	}

	private static void parseFields(JsMessageHandler.JsMessageParams jsMessageParams, JSONObject json) {
		if (json == null) {
			return;
		}
		// optString returns an empty string for an absent key and the text "null" for a JSON null,
		// and the next check turns the latter into an empty string too.
		jsMessageParams.message = json.optString(NativeStringLoader.decodeString(new byte[]{}, 221));
		if (JSONObject.NULL.toString().equals(jsMessageParams.message)) {
			jsMessageParams.message = "";
		}
	}

	private static JSONObject toFields(JsMessageHandler.JsMessageParams jsMessageParams, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		String message = jsMessageParams.message;
		// Both a null and an empty message are left out, so a message of "" produces no key.
		if (message != null && !message.equals("")) {
			JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 169), jsMessageParams.message);
		}
		return json;
	}
}
