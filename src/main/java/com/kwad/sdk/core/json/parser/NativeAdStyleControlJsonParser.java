/*
 * Converts a StatusInfo.NativeAdStyleControl holding two boolean switches. Reading defaults each
 * switch to false, and writing emits only the switches that are true.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class NativeAdStyleControlJsonParser implements JsonParser2 {

	@Override
	public final void parseJson(JsonModel obj, JSONObject json) {
		parseFields((StatusInfo.NativeAdStyleControl) obj, json);
	}

	@Override
	public final JSONObject toJson(JsonModel obj, JSONObject json) {
		return toFields((StatusInfo.NativeAdStyleControl) obj, json);
	}

	private static void parseFields(StatusInfo.NativeAdStyleControl nativeAdStyleControl, JSONObject json) {
		if (json == null) {
			return;
		}
		// A missing or non-boolean value reads as false and overwrites any earlier true.
		nativeAdStyleControl.enableShake = json.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 35));
		nativeAdStyleControl.enableRotate = json.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 27));
	}

	private static JSONObject toFields(StatusInfo.NativeAdStyleControl nativeAdStyleControl, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// With both flags false nothing is added, so the caller's object comes back unchanged or a
		// new empty object is returned.
		boolean enableShake = nativeAdStyleControl.enableShake;
		if (enableShake) {
			JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 227), enableShake);
		}
		boolean enableRotate = nativeAdStyleControl.enableRotate;
		if (enableRotate) {
			JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 207), enableRotate);
		}
		return json;
	}
}
