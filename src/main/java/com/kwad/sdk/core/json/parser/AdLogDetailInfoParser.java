package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.adlog.model.AdLogDetailInfo;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class AdLogDetailInfoParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel jsonParse, JSONObject json) {
		readFields((AdLogDetailInfo) jsonParse, json);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonCreate, JSONObject json) {
		return writeFields((AdLogDetailInfo) jsonCreate, json);
	}

	private static void readFields(AdLogDetailInfo adLogDetailInfo, JSONObject json) {
		if (json == null) {
			return;
		}

		adLogDetailInfo.status = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 71));

		adLogDetailInfo.logId = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 246));
		// optString turns a JSON null into the text null, so that case is mapped back to an empty
		// string; a real string value null is mapped the same way.
		if (JSONObject.NULL.toString().equals(adLogDetailInfo.logId)) {
			adLogDetailInfo.logId = "";
		}

		adLogDetailInfo.sourceType = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 208));

		// the fallback values are parsed from encoded strings
		adLogDetailInfo.interval = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 246), new Integer(Base64DecryptorKt.decodeBase64(new byte[]{}, 162)).intValue());

		// As with interval, the fallback is parsed eagerly, and a non-numeric fallback string
		// throws NumberFormatException even if the key exists.
		adLogDetailInfo.retryCount = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 187), new Integer(NativeStringLoader.decodeString(new byte[]{}, 57)).intValue());
	}

	private static JSONObject writeFields(AdLogDetailInfo adLogDetailInfo, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (adLogDetailInfo.status != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 44), adLogDetailInfo.status);
		}
		// Null and empty ids are both left out, and either one reads back as an empty string.
		if (adLogDetailInfo.logId != null && !adLogDetailInfo.logId.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 220), adLogDetailInfo.logId);
		}
		if (adLogDetailInfo.sourceType != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 251), adLogDetailInfo.sourceType);
		}
		// Written unconditionally because a missing key would read back as the fallback rather
		// than the stored value.
		com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 237), adLogDetailInfo.interval);
		com.kwad.sdk.utils.JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 44), adLogDetailInfo.retryCount);
		return json;
	}
}
