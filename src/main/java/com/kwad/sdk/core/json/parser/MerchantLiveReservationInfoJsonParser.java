/*
 * Fills an AdMatrixInfo.MerchantLiveReservationInfo from JSON and writes it back, covering
 * strings, an int count, two flags, a list of URL strings and a nested LiveReservationPlayEndInfo.
 * parseFields reads each key with the org.json opt* defaults and delegates the nested card to its
 * own parseJson. toFields writes scalars only when they differ from those defaults, and it always
 * hands over the list and the nested card.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import java.util.ArrayList;

import app.crypto.Base64DecryptorKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MerchantLiveReservationInfoJsonParser implements JsonParser2 {

	@Override
	public final void parseJson(JsonModel obj, JSONObject json) {
		parseFields((AdMatrixInfo.MerchantLiveReservationInfo) obj, json);
	}

	@Override
	public final JSONObject toJson(JsonModel obj, JSONObject json) {
		return toFields((AdMatrixInfo.MerchantLiveReservationInfo) obj, json);
	}

	private static void parseFields(AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo, JSONObject json) {
		// Precondition for every field below: json is non-null; otherwise the target keeps all its
		// current values.
		if (json == null) {
			return;
		}
		// Each optString is followed by a check that turns the text "null" (from a JSON null or a
		// literal) into an empty string, so strings are never null after parsing.
		merchantLiveReservationInfo.title = json.optString(NativeStringLoader.decodeString(new byte[]{}, 29));
		if (JSONObject.NULL.toString().equals(merchantLiveReservationInfo.title)) {
			merchantLiveReservationInfo.title = "";
		}
		merchantLiveReservationInfo.userHeadUrl = json.optString(NativeStringLoader.decodeString(new byte[]{}, 88));
		if (JSONObject.NULL.toString().equals(merchantLiveReservationInfo.userHeadUrl)) {
			merchantLiveReservationInfo.userHeadUrl = "";
		}
		// optInt gives 0 when the key is absent or not a number, and optBoolean below gives false
		// in the same cases.
		merchantLiveReservationInfo.bookUserCount = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 148));
		merchantLiveReservationInfo.liveStartTime = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 156));
		if (JSONObject.NULL.toString().equals(merchantLiveReservationInfo.liveStartTime)) {
			merchantLiveReservationInfo.liveStartTime = "";
		}
		merchantLiveReservationInfo.displayWeakCard = json.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 20));
		// The list is replaced on every parse, so URLs from an earlier parse never carry over, and
		// a missing array leaves it empty.
		merchantLiveReservationInfo.bookUserUrlList = new ArrayList<>();
		JSONArray urlArray = json.optJSONArray(NativeStringLoader.decodeString(new byte[]{}, 218));
		if (urlArray != null) {
			for (int i = 0; i < urlArray.length(); i++) {
				// Every array element must be a string, because a number or JSON null element
				// fails this cast with a ClassCastException.
				merchantLiveReservationInfo.bookUserUrlList.add((String) urlArray.opt(i));
			}
		}
		merchantLiveReservationInfo.displayBookCount = json.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 202));
		// The nested card is always created first, so playEndCard is non-null after parsing even
		// when optJSONObject returns null.
		merchantLiveReservationInfo.playEndCard = new AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo();
		merchantLiveReservationInfo.playEndCard.parseJson(json.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 155)));
	}

	private static JSONObject toFields(AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		String title = merchantLiveReservationInfo.title;
		// Empty strings are skipped. For example, with title "", userHeadUrl set and bookUserCount
		// 0, only the head URL key is written among these three.
		if (title != null && !title.equals("")) {
			JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 235), merchantLiveReservationInfo.title);
		}
		String userHeadUrl = merchantLiveReservationInfo.userHeadUrl;
		if (userHeadUrl != null && !userHeadUrl.equals("")) {
			JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 84), merchantLiveReservationInfo.userHeadUrl);
		}
		int bookUserCount = merchantLiveReservationInfo.bookUserCount;
		if (bookUserCount != 0) {
			JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 63), bookUserCount);
		}
		String liveStartTime = merchantLiveReservationInfo.liveStartTime;
		if (liveStartTime != null && !liveStartTime.equals("")) {
			JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 184), merchantLiveReservationInfo.liveStartTime);
		}
		boolean displayWeakCard = merchantLiveReservationInfo.displayWeakCard;
		// Flags are written only when true, so false and absent look the same in the output.
		if (displayWeakCard) {
			JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 174), displayWeakCard);
		}
		// Unlike the scalars, the URL list and the end card below are passed to JsonUtils without
		// an emptiness or null check.
		JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 122), merchantLiveReservationInfo.bookUserUrlList);
		boolean displayBookCount = merchantLiveReservationInfo.displayBookCount;
		if (displayBookCount) {
			JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 193), displayBookCount);
		}
		JsonUtils.putJsonModel(json, NativeStringLoader.decodeString(new byte[]{}, 143), merchantLiveReservationInfo.playEndCard);
		return json;
	}
}
