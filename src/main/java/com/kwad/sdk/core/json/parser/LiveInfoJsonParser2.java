/*
 * Reads and writes the single string field paramsJson of a LiveParamsResult. Reading turns missing
 * or JSON-null values into an empty string, and writing leaves out empty or null values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.innerEc.live.bridge.LiveParamsHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class LiveInfoJsonParser2 implements JsonParser2 {

	@Override
	public final void parseJson(JsonModel obj, JSONObject json) {
		parseFields((LiveParamsHandler.LiveParamsResult) obj, json);
	}

	@Override
	public final JSONObject toJson(JsonModel obj, JSONObject json) {
		return toFields((LiveParamsHandler.LiveParamsResult) obj, json);
	}

	private static void parseFields(LiveParamsHandler.LiveParamsResult liveParamsResult, JSONObject json) {
		// A null json returns at once and keeps whatever paramsJson already held.
		if (json == null) {
			return;
		}
		// optString gives an empty string for an absent key and the text "null" for a JSON null,
		// and the check below turns that text into an empty string as well.
		liveParamsResult.paramsJson = json.optString(NativeStringLoader.decodeString(new byte[]{}, 7));
		if (JSONObject.NULL.toString().equals(liveParamsResult.paramsJson)) {
			liveParamsResult.paramsJson = "";
		}
	}

	private static JSONObject toFields(LiveParamsHandler.LiveParamsResult liveParamsResult, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		String paramsJson = liveParamsResult.paramsJson;
		// Null and empty strings are skipped, so an unset result returns the caller's object
		// unchanged or a new empty one.
		if (paramsJson != null && !paramsJson.equals("")) {
			JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 80), liveParamsResult.paramsJson);
		}
		return json;
	}
}
