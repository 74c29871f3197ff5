/*
 * Copies the string, integer and ratio fields of a PhotoInfo.VideoInfo to and from a JSONObject.
 * Both interface methods cast the model and delegate to a private static helper, and no state is
 * kept between calls. Absent string and integer fields read as "" and 0, and they are left out on
 * write when empty or zero. The two size ratios get their own fallback on read and are written
 * with no guard.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class VideoInfoJsonConverter implements JsonParser2 {
	/**
	 * Casting fails with ClassCastException for any other model type.
	 */
	@Override
	public final void parseJson(JsonModel object, JSONObject jsonObject) {
		parseVideoInfo((PhotoInfo.VideoInfo) object, jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
		return buildVideoInfoJson((PhotoInfo.VideoInfo) object, jsonObject);
	}

	private static void parseVideoInfo(PhotoInfo.VideoInfo videoInfo, JSONObject json) {
		// Nothing is read from a null object, so the model keeps its current values.
		if (json == null) return;
		
		videoInfo.videoUrl = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{},157));
		// An explicit JSON null reaches here as the text "null" from optString and is stored as
		// "".
		if (JSONObject.NULL.toString().equals(videoInfo.videoUrl)) {
			videoInfo.videoUrl = "";
		}
		videoInfo.manifest = json.optString(NativeStringLoader.decodeString(new byte[]{},136));
		if (JSONObject.NULL.toString().equals(videoInfo.manifest)) {
			videoInfo.manifest = "";
		}
		videoInfo.firstFrame = json.optString(NativeStringLoader.decodeString(new byte[]{},63));
		if (JSONObject.NULL.toString().equals(videoInfo.firstFrame)) {
			videoInfo.firstFrame = "";
		}
		// optLong and optInt give 0 when the key is absent or not numeric.
		videoInfo.duration = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{},133));
		videoInfo.size = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{},14));
		videoInfo.width = json.optInt(NativeStringLoader.decodeString(new byte[]{},122));
		videoInfo.height = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{},98));
		// optDouble with no fallback yields NaN, not 0.0, when the key is absent.
		videoInfo.leftRatio = json.optDouble(NativeStringLoader.decodeString(new byte[]{},116));
		videoInfo.topRatio = json.optDouble(NativeStringLoader.decodeString(new byte[]{},88));
		// The fallback is a Double parsed from a decoded string and is built on every call,
		// whether or not the key exists; a string that does not parse throws
		// NumberFormatException.
		videoInfo.widthRatio = json.optDouble(NativeStringLoader.decodeString(new byte[]{},5), new Double(NativeStringLoader.decodeString(new byte[]{},24)));
		videoInfo.heightRatio = json.optDouble(Base64DecryptorKt.decodeBase64(new byte[]{},113), new Double(NativeStringLoader.decodeString(new byte[]{},3)));
		
	}

	/**
	 * Fills the given object in place, or a new one when it is null, and returns it.
	 */
	private static JSONObject buildVideoInfoJson(PhotoInfo.VideoInfo videoInfo, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		String videoUrl = videoInfo.videoUrl;
		if (videoUrl != null && !videoUrl.equals("")
		) {
			JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{},160), videoInfo.videoUrl);
		}
		String manifest = videoInfo.manifest;
		if (manifest != null && !manifest.equals("")
		) {
			JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{},91), videoInfo.manifest);
		}
		String firstFrame = videoInfo.firstFrame;
		if (firstFrame != null && !firstFrame.equals("")
		) {
			JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{},223), videoInfo.firstFrame);
		}
		// Fields equal to 0, 0L or "" are skipped, so a duration of 0 produces no entry and reads
		// back as 0.
		if (videoInfo.duration != 0L
		) {
			JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{},145), videoInfo.duration);
		}
		if (videoInfo.size != 0
		) {
			JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{},77), videoInfo.size);
		}
		if (videoInfo.width != 0
		) {
			JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{},145), videoInfo.width);
		}
		if (videoInfo.height != 0
		) {
			JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{},123), videoInfo.height);
		}
		// Only a value equal to 0.0 (which includes -0.0) is skipped; any other ratio is written.
		if (videoInfo.leftRatio != 0.0
		) {
			JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{},108), videoInfo.leftRatio);
		}
		if (videoInfo.topRatio != 0.0
		) {
			JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{},192), videoInfo.topRatio);
		}
		// Unlike the fields above, the two size ratios have no guard and are passed to putValue
		// even when they are zero.
		JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{},127), videoInfo.widthRatio);
		JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{},38), videoInfo.heightRatio);
		return json;
	}

}
