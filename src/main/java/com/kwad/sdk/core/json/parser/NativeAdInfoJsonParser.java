/*
 * Converts an AdInfo.NativeAdInfo, whose only mapped field is a nested NativeAdShakeInfo. Both
 * directions delegate that object to its own JSON handling.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class NativeAdInfoJsonParser implements JsonParser2 {

	@Override
	public final void parseJson(JsonModel obj, JSONObject json) {
		parseFields((AdInfo.NativeAdInfo) obj, json);
	}

	@Override
	public final JSONObject toJson(JsonModel obj, JSONObject json) {
		return toFields((AdInfo.NativeAdInfo) obj, json);
	}

	private static void parseFields(AdInfo.NativeAdInfo nativeAdInfo, JSONObject json) {
		if (json == null) {
			return;
		}
		// A new shake-info object is created before parsing, so shakeInfo is non-null afterwards
		// even if the nested key is missing.
		nativeAdInfo.shakeInfo = new AdInfo.NativeAdShakeInfo();
		nativeAdInfo.shakeInfo.parseJson(json.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 30)));
	}

	private static JSONObject toFields(AdInfo.NativeAdInfo nativeAdInfo, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// Written without a null check, so a null shakeInfo reaches JsonUtils.putJsonModel as is.
		JsonUtils.putJsonModel(json, NativeStringLoader.decodeString(new byte[]{}, 234), nativeAdInfo.shakeInfo);
		return json;
	}
}
