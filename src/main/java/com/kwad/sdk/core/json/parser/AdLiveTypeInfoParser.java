/*
 * Maps one integer field of a live-type ad model to and from a JSONObject through the JsonParser2
 * interface. parseJson and toJson only cast the model and hand off to the private helpers, so
 * passing any other JsonModel type throws ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class AdLiveTypeInfoParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel jsonParse, JSONObject json) {
		readFields((AdInfo.AdLiveTypeInfo) jsonParse, json);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonCreate, JSONObject json) {
		return writeFields((AdInfo.AdLiveTypeInfo) jsonCreate, json);
	}

	private static void readFields(AdInfo.AdLiveTypeInfo adLiveTypeInfo, JSONObject json) {
		if (json == null) {
			return;
		}

		// optInt yields 0 when the key is missing or not numeric, so absent input leaves the field
		// at 0.
		adLiveTypeInfo.actionbarCardType = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 49));
	}

	private static JSONObject writeFields(AdInfo.AdLiveTypeInfo adLiveTypeInfo, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// Zero is skipped, which matches what readFields gives back for a missing key.
		if (adLiveTypeInfo.actionbarCardType != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 142), adLiveTypeInfo.actionbarCardType);
		}
		return json;
	}
}
