/*
 * Maps a TachikomaError to and from a JSONObject field by field, using key names produced at run
 * time by decode calls. parseJson and toJson cast the model and hand it to two private static
 * helpers that share no state. Reading gives defaults for absent keys, and writing leaves out
 * empty strings and zero numbers, so a field that is left out reads back as its default.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaError;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class TachikomaErrorJsonConverter implements JsonParser2 {
	/**
	 * Throws ClassCastException if given any model other than a TachikomaError.
	 */
	@Override
	public final void parseJson(JsonModel object, JSONObject jsonObject) {
		parseError((TachikomaError) object, jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
		return buildErrorJson((TachikomaError) object, jsonObject);
	}

	/**
	 * A null json returns at once and leaves every field of the model unchanged.
	 */
	private static void parseError(TachikomaError tachikomaError, JSONObject json) {
		if (json == null) return;
		
		tachikomaError.templateId = json.optString(NativeStringLoader.decodeString(new byte[]{},153));
		// optString turns an explicit JSON null into the text "null"; that text, and a literal
		// "null" value, both become "".
		if (JSONObject.NULL.toString().equals(tachikomaError.templateId)) {
			tachikomaError.templateId = "";
		}
		// optInt gives 0 when the key is absent or not numeric, which is the same value the writer
		// leaves out.
		tachikomaError.errorCode = json.optInt(NativeStringLoader.decodeString(new byte[]{},111));
		tachikomaError.errorReason = json.optString(NativeStringLoader.decodeString(new byte[]{},38));
		if (JSONObject.NULL.toString().equals(tachikomaError.errorReason)) {
			tachikomaError.errorReason = "";
		}
		tachikomaError.stage = json.optInt(NativeStringLoader.decodeString(new byte[]{},57));
		
	}

	/**
	 * Writes into the given object, or a new one when it is null, and returns it; for example, an
	 * errorCode of 0 is left out, and parsing that output sets it to 0 again.
	 */
	private static JSONObject buildErrorJson(TachikomaError tachikomaError, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		String templateId = tachikomaError.templateId;
		if (templateId != null && !templateId.equals("")
		) {
			JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{},169), tachikomaError.templateId);
		}
		if (tachikomaError.errorCode != 0
		) {
			JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{},85), tachikomaError.errorCode);
		}
		String errorReason = tachikomaError.errorReason;
		if (errorReason != null && !errorReason.equals("")
		) {
			JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{},34), tachikomaError.errorReason);
		}
		if (tachikomaError.stage != 0
		) {
			JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{},132), tachikomaError.stage);
		}
		return json;
	}

}
