/*
 * Reads and writes a StatusInfo.NativeAdRequestInfo through its single nested
 * NativeAdStyleControl. The nested object does its own field mapping.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class NativeAdRequestInfoJsonParser implements JsonParser2 {

	@Override
	public final void parseJson(JsonModel obj, JSONObject json) {
		parseFields((StatusInfo.NativeAdRequestInfo) obj, json);
	}

	@Override
	public final JSONObject toJson(JsonModel obj, JSONObject json) {
		return toFields((StatusInfo.NativeAdRequestInfo) obj, json);
	}

	private static void parseFields(StatusInfo.NativeAdRequestInfo nativeAdRequestInfo, JSONObject json) {
		if (json == null) {
			return;
		}
		// Any earlier style control is replaced on each non-null parse, and the new one is parsed
		// even when optJSONObject returns null for an absent key.
		nativeAdRequestInfo.nativeAdStyleControl = new StatusInfo.NativeAdStyleControl();
		nativeAdRequestInfo.nativeAdStyleControl.parseJson(json.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 255)));
	}

	private static JSONObject toFields(StatusInfo.NativeAdRequestInfo nativeAdRequestInfo, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// The caller's object is filled in and returned, or a new one is used when the caller
		// passed null.
		JsonUtils.putJsonModel(json, NativeStringLoader.decodeString(new byte[]{}, 47), nativeAdRequestInfo.nativeAdStyleControl);
		return json;
	}
}
