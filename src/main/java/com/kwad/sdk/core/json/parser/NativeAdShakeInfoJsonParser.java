/*
 * Maps an AdInfo.NativeAdShakeInfo to and from JSON: an int acceleration and two boolean switches.
 * Values at their default (0 or false) are left out when writing.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class NativeAdShakeInfoJsonParser implements JsonParser2 {

	@Override
	public final void parseJson(JsonModel obj, JSONObject json) {
		parseFields((AdInfo.NativeAdShakeInfo) obj, json);
	}

	@Override
	public final JSONObject toJson(JsonModel obj, JSONObject json) {
		return toFields((AdInfo.NativeAdShakeInfo) obj, json);
	}

	private static void parseFields(AdInfo.NativeAdShakeInfo nativeAdShakeInfo, JSONObject json) {
		if (json == null) {
			return;
		}
		// optInt falls back to 0 and optBoolean to false for absent or non-convertible keys, so a
		// sparse JSON object resets these fields.
		nativeAdShakeInfo.acceleration = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 212));
		nativeAdShakeInfo.enableShake = json.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 103));
		nativeAdShakeInfo.bidirectionalSwitch = json.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 163));
	}

	private static JSONObject toFields(AdInfo.NativeAdShakeInfo nativeAdShakeInfo, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// Only non-default values are written. For example, acceleration 0 with both switches true
		// writes two keys and omits acceleration.
		int acceleration = nativeAdShakeInfo.acceleration;
		if (acceleration != 0) {
			JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 76), acceleration);
		}
		boolean enableShake = nativeAdShakeInfo.enableShake;
		if (enableShake) {
			JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 38), enableShake);
		}
		boolean bidirectionalSwitch = nativeAdShakeInfo.bidirectionalSwitch;
		if (bidirectionalSwitch) {
			JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 66), bidirectionalSwitch);
		}
		return json;
	}
}
