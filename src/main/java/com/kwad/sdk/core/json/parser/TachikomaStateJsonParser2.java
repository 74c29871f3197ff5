/*
 * Reads and writes the single boolean enabled field of a TachikomaCallback. The field defaults to
 * false when absent and is written only when true.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.bridge.TachikomaCallback;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class TachikomaStateJsonParser2 implements JsonParser2 {

	@Override
	public final void parseJson(JsonModel obj, JSONObject json) {
		parseFields((TachikomaCallback) obj, json);
	}

	@Override
	public final JSONObject toJson(JsonModel obj, JSONObject json) {
		return toFields((TachikomaCallback) obj, json);
	}

	private static void parseFields(TachikomaCallback tachikomaCallback, JSONObject json) {
		if (json == null) {
			return;
		}
		// optBoolean yields false for an absent or non-boolean value, so parsing can switch a
		// previously enabled callback off.
		tachikomaCallback.enabled = json.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 17));
	}

	private static JSONObject toFields(TachikomaCallback tachikomaCallback, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// A false value adds no key, so the output cannot tell false apart from unset.
		if (tachikomaCallback.enabled) {
			JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 14), tachikomaCallback.enabled);
		}
		return json;
	}
}
