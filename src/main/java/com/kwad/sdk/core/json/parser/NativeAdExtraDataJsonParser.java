/*
 * Maps the four display settings of a NativeAdExtraDataImpl to and from JSON: two boolean flags
 * and two int values. Reading relies on the opt* defaults, and writing leaves out any setting
 * still at that default.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.internal.api.NativeAdExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class NativeAdExtraDataJsonParser implements JsonParser2 {

	@Override
	public final void parseJson(JsonModel obj, JSONObject json) {
		parseFields((NativeAdExtraDataImpl) obj, json);
	}

	@Override
	public final JSONObject toJson(JsonModel obj, JSONObject json) {
		return toFields((NativeAdExtraDataImpl) obj, json);
	}

	private static void parseFields(NativeAdExtraDataImpl nativeAdExtraDataImpl, JSONObject json) {
		if (json == null) {
			return;
		}
		// optBoolean returns false and optInt returns 0 when a key is absent or cannot be
		// converted, so a missing key resets the field.
		nativeAdExtraDataImpl.enableShake = json.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 33));
		nativeAdExtraDataImpl.enableRotate = json.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 100));
		nativeAdExtraDataImpl.showLiveStatus = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 57));
		nativeAdExtraDataImpl.showLiveStyle = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 28));
	}

	private static JSONObject toFields(NativeAdExtraDataImpl nativeAdExtraDataImpl, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// Only true flags and non-zero ints are written. For example, enableShake=false,
		// enableRotate=true, showLiveStatus=2 and showLiveStyle=0 produce just the rotate and
		// status keys.
		boolean enableShake = nativeAdExtraDataImpl.enableShake;
		if (enableShake) {
			JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 231), enableShake);
		}
		boolean enableRotate = nativeAdExtraDataImpl.enableRotate;
		if (enableRotate) {
			JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 58), enableRotate);
		}
		int showLiveStatus = nativeAdExtraDataImpl.showLiveStatus;
		if (showLiveStatus != 0) {
			JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 70), showLiveStatus);
		}
		int showLiveStyle = nativeAdExtraDataImpl.showLiveStyle;
		if (showLiveStyle != 0) {
			JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 171), showLiveStyle);
		}
		return json;
	}
}
