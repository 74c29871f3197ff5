package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveShopListener;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class LiveItemShopInfoParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel jsonParse, JSONObject json) {
		readFields((WebCardRegisterLiveShopListener.AdLiveItemShopInfo) jsonParse, json);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonCreate, JSONObject json) {
		return writeFields((WebCardRegisterLiveShopListener.AdLiveItemShopInfo) jsonCreate, json);
	}

	private static void readFields(WebCardRegisterLiveShopListener.AdLiveItemShopInfo adLiveItemShopInfo, JSONObject json) {
		if (json == null) {
			return;
		}

		// Missing or non-numeric status reads as 0.
		adLiveItemShopInfo.status = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 6));

		adLiveItemShopInfo.title = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 231));
		// Each string field repeats this guard, since optString reports a JSON null as the text
		// null.
		if (JSONObject.NULL.toString().equals(adLiveItemShopInfo.title)) {
			adLiveItemShopInfo.title = "";
		}

		adLiveItemShopInfo.url = json.optString(NativeStringLoader.decodeString(new byte[]{}, 184));
		if (JSONObject.NULL.toString().equals(adLiveItemShopInfo.url)) {
			adLiveItemShopInfo.url = "";
		}

		// optString also stringifies non-string values, so a numeric price such as 9.5 is stored
		// as the text 9.5 with no numeric parsing.
		adLiveItemShopInfo.price = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 195));
		if (JSONObject.NULL.toString().equals(adLiveItemShopInfo.price)) {
			adLiveItemShopInfo.price = "";
		}
	}

	private static JSONObject writeFields(WebCardRegisterLiveShopListener.AdLiveItemShopInfo adLiveItemShopInfo, JSONObject json) {
		// When the caller passes an object, fields are merged into it and that object is returned.
		if (json == null) {
			json = new JSONObject();
		}
		if (adLiveItemShopInfo.status != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 224), adLiveItemShopInfo.status);
		}
		// A null and an empty title are treated alike and left out.
		if (adLiveItemShopInfo.title != null && !adLiveItemShopInfo.title.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 38), adLiveItemShopInfo.title);
		}
		if (adLiveItemShopInfo.url != null && !adLiveItemShopInfo.url.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 50), adLiveItemShopInfo.url);
		}
		if (adLiveItemShopInfo.price != null && !adLiveItemShopInfo.price.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 246), adLiveItemShopInfo.price);
		}
		return json;
	}
}
