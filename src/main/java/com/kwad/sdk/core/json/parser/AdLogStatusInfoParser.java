package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.adlog.model.AdLogStatusInfo;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class AdLogStatusInfoParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel jsonParse, JSONObject json) {
		readFields((AdLogStatusInfo) jsonParse, json);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonCreate, JSONObject json) {
		return writeFields((AdLogStatusInfo) jsonCreate, json);
	}

	private static void readFields(AdLogStatusInfo adLogStatusInfo, JSONObject json) {
		if (json == null) {
			return;
		}

		// Each optInt returns 0 for a missing key or a value that cannot be coerced to a number.
		adLogStatusInfo.status = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 109));

		adLogStatusInfo.sourceType = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 29));

		adLogStatusInfo.retryCount = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 93));

		adLogStatusInfo.level = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 195));

		adLogStatusInfo.message = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 198));
		// A JSON null comes back from optString as the string null, so it is reset to empty to
		// match a missing key.
		if (JSONObject.NULL.toString().equals(adLogStatusInfo.message)) {
			adLogStatusInfo.message = "";
		}

		adLogStatusInfo.durationMs = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 245));

		adLogStatusInfo.errorCode = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 125));

		// optLong is used for the timestamp so values beyond the int range are kept.
		adLogStatusInfo.timestamp = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 244));

		adLogStatusInfo.success = json.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 33));
	}

	/**
	 * Every check below compares against the same default readFields produces, so a negative error
	 * code or duration is still written and only exact zero is dropped.
	 */
	private static JSONObject writeFields(AdLogStatusInfo adLogStatusInfo, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (adLogStatusInfo.status != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 239), adLogStatusInfo.status);
		}
		if (adLogStatusInfo.sourceType != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 252), adLogStatusInfo.sourceType);
		}
		if (adLogStatusInfo.retryCount != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 228), adLogStatusInfo.retryCount);
		}
		if (adLogStatusInfo.level != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 3), adLogStatusInfo.level);
		}
		// Both null and empty messages are skipped.
		if (adLogStatusInfo.message != null && !adLogStatusInfo.message.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 182), adLogStatusInfo.message);
		}
		if (adLogStatusInfo.durationMs != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 231), adLogStatusInfo.durationMs);
		}
		if (adLogStatusInfo.errorCode != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 14), adLogStatusInfo.errorCode);
		}
		if (adLogStatusInfo.timestamp != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 148), adLogStatusInfo.timestamp);
		}
		// Only true is written; false is what optBoolean returns when the key is absent.
		if (adLogStatusInfo.success) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 64), adLogStatusInfo.success);
		}
		return json;
	}
}
