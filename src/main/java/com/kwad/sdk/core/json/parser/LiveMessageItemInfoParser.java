package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class LiveMessageItemInfoParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel jsonParse, JSONObject json) {
		readFields((WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo) jsonParse, json);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonCreate, JSONObject json) {
		return writeFields((WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo) jsonCreate, json);
	}

	private static void readFields(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo adLiveMessageItemInfo, JSONObject json) {
		if (json == null) {
			return;
		}

		adLiveMessageItemInfo.userName = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 129));
		// optString yields the text null for a JSON null value and an empty string for a missing
		// key; both end up empty here.
		if (JSONObject.NULL.toString().equals(adLiveMessageItemInfo.userName)) {
			adLiveMessageItemInfo.userName = "";
		}

		adLiveMessageItemInfo.content = json.optString(NativeStringLoader.decodeString(new byte[]{}, 171));
		if (JSONObject.NULL.toString().equals(adLiveMessageItemInfo.content)) {
			adLiveMessageItemInfo.content = "";
		}
	}

	private static JSONObject writeFields(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo adLiveMessageItemInfo, JSONObject json) {
		// A caller-supplied object is filled in place and returned.
		if (json == null) {
			json = new JSONObject();
		}
		// Skipping empty names means a written item that is read back again has an empty name, not
		// null.
		if (adLiveMessageItemInfo.userName != null && !adLiveMessageItemInfo.userName.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 174), adLiveMessageItemInfo.userName);
		}
		// Content follows the same rule, so an item with no text adds neither key to the object.
		if (adLiveMessageItemInfo.content != null && !adLiveMessageItemInfo.content.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 63), adLiveMessageItemInfo.content);
		}
		return json;
	}
}
