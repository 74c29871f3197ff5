/*
 * Converts a TaskResultHandler.ResultInfo's single success flag to and from a JSONObject. The
 * public methods cast the model and hand off to the static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.jsbridge.TaskResultHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import static app.crypto.Base64DecryptorKt.decodeBase64;

import static com.oo.nativeutil.NativeStringLoader.decodeString;

import org.json.JSONObject;

public final class RewardFlagJsonConverter
          implements JsonParser2 {

     @Override
public void parseJson(JsonModel jsonModel, JSONObject json) {
	parseRewardFlagFields((TaskResultHandler.ResultInfo) jsonModel, json);
	}

	@Override
public JSONObject toJson(JsonModel jsonModel, JSONObject json) {
	return buildRewardFlagJson((TaskResultHandler.ResultInfo) jsonModel, json);
	}

	private static void parseRewardFlagFields(TaskResultHandler.ResultInfo resultInfo, JSONObject json) {
		if (json == null) {
			return;
		}
		
		// optBoolean gives false for a missing key or for a value it can't read as a boolean.
		resultInfo.success = json.optBoolean(decodeBase64(new byte[]{}, 110));
	}

private static JSONObject buildRewardFlagJson(TaskResultHandler.ResultInfo resultInfo, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// Only true is written. False adds no key, which optBoolean reads back as false.
		if (resultInfo.success) {
			JsonUtils.putValue(json, decodeString(new byte[]{}, 202), resultInfo.success);
		}
		return json;

	}

}
