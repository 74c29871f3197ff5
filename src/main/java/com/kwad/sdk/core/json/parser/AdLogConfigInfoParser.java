package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.adlog.config.AdLogConfigInfo;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class AdLogConfigInfoParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel jsonParse, JSONObject json) {
		readFields((AdLogConfigInfo) jsonParse, json);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonCreate, JSONObject json) {
		return writeFields((AdLogConfigInfo) jsonCreate, json);
	}

	private static void readFields(AdLogConfigInfo adLogConfigInfo, JSONObject json) {
		if (json == null) {
			return;
		}

		// optBoolean gives false for a missing key, so a false flag and an absent one read the
		// same.
		adLogConfigInfo.enabled = json.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 230));

		// the fallback values are parsed from encoded strings
		adLogConfigInfo.maxCount = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 174), new Integer(Base64DecryptorKt.decodeBase64(new byte[]{}, 246)).intValue());

		// The fallback string is parsed on every call, even when the key is present, so a fallback
		// that is not a valid number throws NumberFormatException here.
		adLogConfigInfo.expireTime = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 215), new Long(NativeStringLoader.decodeString(new byte[]{}, 223)).longValue());

		adLogConfigInfo.sampleRate = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 152), new Integer(Base64DecryptorKt.decodeBase64(new byte[]{}, 92)).intValue());

		adLogConfigInfo.success = json.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 207));
	}

	private static JSONObject writeFields(AdLogConfigInfo adLogConfigInfo, JSONObject json) {
		// A null target gets a fresh object; otherwise fields are added to the caller's object and
		// that same object is returned.
		if (json == null) {
			json = new JSONObject();
		}
		if (adLogConfigInfo.enabled) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 157), adLogConfigInfo.enabled);
		}
		// These three are written even when zero, since for them an absent key reads back as the
		// fallback, not 0.
		com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 98), adLogConfigInfo.maxCount);
		com.kwad.sdk.utils.JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 2), adLogConfigInfo.expireTime);
		com.kwad.sdk.utils.JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 161), adLogConfigInfo.sampleRate);
		if (adLogConfigInfo.success) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 141), adLogConfigInfo.success);
		}
		return json;
	}
}
