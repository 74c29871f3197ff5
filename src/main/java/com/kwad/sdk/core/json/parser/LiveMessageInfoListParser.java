package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import java.util.ArrayList;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LiveMessageInfoListParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel jsonParse, JSONObject json) {
		readFields((WebCardRegisterLiveMessageListener.AdLiveMessageInfoList) jsonParse, json);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonCreate, JSONObject json) {
		return writeFields((WebCardRegisterLiveMessageListener.AdLiveMessageInfoList) jsonCreate, json);
	}

	private static void readFields(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList adLiveMessageInfoList, JSONObject json) {
		if (json == null) {
			return;
		}

		// The list is replaced on every non-null read, so a missing or non-array key leaves an
		// empty list rather than the previous contents.
		adLiveMessageInfoList.adLiveMessageInfos = new ArrayList<>();
		JSONArray f_adLiveMessageInfosArray = json.optJSONArray(Base64DecryptorKt.decodeBase64(new byte[]{}, 138));
		if (f_adLiveMessageInfosArray != null) {
			for (int i = 0; i < f_adLiveMessageInfosArray.length(); i++) {
				WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo f_adLiveMessageInfosItem = new WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo();
				// optJSONObject returns null for slots that are not objects; the item is still
				// added, so the list length always equals the array length.
				f_adLiveMessageInfosItem.parseJson(f_adLiveMessageInfosArray.optJSONObject(i));
				adLiveMessageInfoList.adLiveMessageInfos.add(f_adLiveMessageInfosItem);
			}
		}
	}

	private static JSONObject writeFields(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList adLiveMessageInfoList, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// The list is passed even when null or empty; how that is written depends on putValue.
		com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 128), adLiveMessageInfoList.adLiveMessageInfos);
		return json;
	}
}
