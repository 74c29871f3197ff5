/*
 * Converts a RewardModule.RewardBarInfo, one integer style plus nine string fields, to and from a
 * JSONObject. The public methods cast the model and hand off to the static helpers, so a different
 * model type throws ClassCastException. Reading replaces every field when the source is non-null.
 * Writing adds a key only for a non-zero style or a non-empty string, so null and empty strings
 * are both left out.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.RewardModule;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import static app.crypto.Base64DecryptorKt.decodeBase64;

import static com.oo.nativeutil.NativeStringLoader.decodeString;

import org.json.JSONObject;

public final class RewardBarJsonConverter
          implements JsonParser2 {

     @Override
public void parseJson(JsonModel jsonModel, JSONObject json) {
	parseRewardBarFields((RewardModule.RewardBarInfo) jsonModel, json);
	}

	@Override
public JSONObject toJson(JsonModel jsonModel, JSONObject json) {
	return buildRewardBarJson((RewardModule.RewardBarInfo) jsonModel, json);
	}

	private static void parseRewardBarFields(RewardModule.RewardBarInfo rewardBarInfo, JSONObject json) {
		// With a null source nothing is touched, so the fields keep whatever values they held
		// before.
		if (json == null) {
			return;
		}
		
		// A missing or non-numeric style reads as 0, the same value the writer treats as unset.
		rewardBarInfo.style = json.optInt(decodeBase64(new byte[]{}, 105));
		// Each string field follows the same two steps. optString returns "" when the key is
		// missing and "null" when its value is JSON null. The check that follows maps "null" to
		// "", so after parsing every string field is non-null.
		rewardBarInfo.title = json.optString(decodeString(new byte[]{}, 141));
		if (JSONObject.NULL.toString().equals(rewardBarInfo.title)) {
			rewardBarInfo.title = "";
		}
		rewardBarInfo.desc = json.optString(decodeBase64(new byte[]{}, 39));
		if (JSONObject.NULL.toString().equals(rewardBarInfo.desc)) {
			rewardBarInfo.desc = "";
		}
		rewardBarInfo.barText = json.optString(decodeString(new byte[]{}, 95));
		if (JSONObject.NULL.toString().equals(rewardBarInfo.barText)) {
			rewardBarInfo.barText = "";
		}
		rewardBarInfo.barIcon = json.optString(decodeBase64(new byte[]{}, 6));
		if (JSONObject.NULL.toString().equals(rewardBarInfo.barIcon)) {
			rewardBarInfo.barIcon = "";
		}
		rewardBarInfo.barUrl = json.optString(decodeBase64(new byte[]{}, 235));
		if (JSONObject.NULL.toString().equals(rewardBarInfo.barUrl)) {
			rewardBarInfo.barUrl = "";
		}
		rewardBarInfo.barColor = json.optString(decodeString(new byte[]{}, 100));
		if (JSONObject.NULL.toString().equals(rewardBarInfo.barColor)) {
			rewardBarInfo.barColor = "";
		}
		rewardBarInfo.buttonText = json.optString(decodeBase64(new byte[]{}, 160));
		if (JSONObject.NULL.toString().equals(rewardBarInfo.buttonText)) {
			rewardBarInfo.buttonText = "";
		}
		rewardBarInfo.barTag = json.optString(decodeString(new byte[]{}, 179));
		if (JSONObject.NULL.toString().equals(rewardBarInfo.barTag)) {
			rewardBarInfo.barTag = "";
		}
		rewardBarInfo.barHint = json.optString(decodeString(new byte[]{}, 248));
		if (JSONObject.NULL.toString().equals(rewardBarInfo.barHint)) {
			rewardBarInfo.barHint = "";
		}
	}

private static JSONObject buildRewardBarJson(RewardModule.RewardBarInfo rewardBarInfo, JSONObject json) {
		// A fresh object is created only when none is given; otherwise keys are added to the
		// caller's object in place.
		if (json == null) {
			json = new JSONObject();
		}
		if (rewardBarInfo.style != 0) {
			JsonUtils.putValue(json, decodeString(new byte[]{}, 70), rewardBarInfo.style);
		}
		// The null test comes first, so equals is never called on a null field. For example, a
		// title that is null or "" adds no key.
		if (rewardBarInfo.title != null && !rewardBarInfo.title.equals("")) {
			JsonUtils.putValue(json, decodeString(new byte[]{}, 115), rewardBarInfo.title);
		}
		if (rewardBarInfo.desc != null && !rewardBarInfo.desc.equals("")) {
			JsonUtils.putValue(json, decodeString(new byte[]{}, 162), rewardBarInfo.desc);
		}
		if (rewardBarInfo.barText != null && !rewardBarInfo.barText.equals("")) {
			JsonUtils.putValue(json, decodeBase64(new byte[]{}, 146), rewardBarInfo.barText);
		}
		if (rewardBarInfo.barIcon != null && !rewardBarInfo.barIcon.equals("")) {
			JsonUtils.putValue(json, decodeBase64(new byte[]{}, 39), rewardBarInfo.barIcon);
		}
		if (rewardBarInfo.barUrl != null && !rewardBarInfo.barUrl.equals("")) {
			JsonUtils.putValue(json, decodeBase64(new byte[]{}, 46), rewardBarInfo.barUrl);
		}
		if (rewardBarInfo.barColor != null && !rewardBarInfo.barColor.equals("")) {
			JsonUtils.putValue(json, decodeString(new byte[]{}, 60), rewardBarInfo.barColor);
		}
		if (rewardBarInfo.buttonText != null && !rewardBarInfo.buttonText.equals("")) {
			JsonUtils.putValue(json, decodeString(new byte[]{}, 247), rewardBarInfo.buttonText);
		}
		if (rewardBarInfo.barTag != null && !rewardBarInfo.barTag.equals("")) {
			JsonUtils.putValue(json, decodeBase64(new byte[]{}, 73), rewardBarInfo.barTag);
		}
		if (rewardBarInfo.barHint != null && !rewardBarInfo.barHint.equals("")) {
			JsonUtils.putValue(json, decodeString(new byte[]{}, 89), rewardBarInfo.barHint);
		}
		// Returns the same object that was filled, whether it was passed in or created above.
		return json;

	}

}
