/*
 * Converts a VideoPlayResult, made of a code, a message, a video address, three long identifiers,
 * extra info and a scene type, to and from a JSONObject. The interface methods cast the model and
 * delegate to two private static helpers with no shared state. Absent keys read as 0 or "", and
 * the writer drops those same default values, so a zero or empty field never appears in the output
 * and reads back unchanged.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.video.stats.report.VideoPlayResult;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class VideoPlayResultJsonConverter implements JsonParser2 {
	/**
	 * Passing a model of another type throws ClassCastException.
	 */
	@Override
	public final void parseJson(JsonModel object, JSONObject jsonObject) {
		parsePlayResult((VideoPlayResult) object, jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
		return buildPlayResultJson((VideoPlayResult) object, jsonObject);
	}

	private static void parsePlayResult(VideoPlayResult videoPlayResult, JSONObject json) {
		// A null object is ignored and the model is left untouched.
		if (json == null) return;
		
		videoPlayResult.code = json.optInt(NativeStringLoader.decodeString(new byte[]{},68));
		videoPlayResult.msg = json.optString(NativeStringLoader.decodeString(new byte[]{},113));
		// optString gives "null" for a JSON null; that text is stored as "" so that the empty
		// checks on write treat it as absent.
		if (JSONObject.NULL.toString().equals(videoPlayResult.msg)) {
			videoPlayResult.msg = "";
		}
		videoPlayResult.videoUrl = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{},93));
		if (JSONObject.NULL.toString().equals(videoPlayResult.videoUrl)) {
			videoPlayResult.videoUrl = "";
		}
		// optLong returns 0 for an absent or non-numeric key, which matches the value the writer
		// skips.
		videoPlayResult.llsid = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{},246));
		videoPlayResult.creativeId = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{},143));
		videoPlayResult.authorId = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{},149));
		videoPlayResult.extraInfo = json.optString(NativeStringLoader.decodeString(new byte[]{},9));
		if (JSONObject.NULL.toString().equals(videoPlayResult.extraInfo)) {
			videoPlayResult.extraInfo = "";
		}
		videoPlayResult.sceneType = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{},250));
		
	}

	/**
	 * Writes into the supplied object, creating one only when it is null, and returns whichever
	 * object was used.
	 */
	private static JSONObject buildPlayResultJson(VideoPlayResult videoPlayResult, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// A code of 0 is left out; parsing the result then sets the code to 0 again.
		if (videoPlayResult.code != 0
		) {
			JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{},227), videoPlayResult.code);
		}
		String msg = videoPlayResult.msg;
		// Both null and "" count as empty and are not written.
		if (msg != null && !msg.equals("")
		) {
			JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{},150), videoPlayResult.msg);
		}
		String videoUrl = videoPlayResult.videoUrl;
		if (videoUrl != null && !videoUrl.equals("")
		) {
			JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{},198), videoPlayResult.videoUrl);
		}
		if (videoPlayResult.llsid != 0L
		) {
			JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{},207), videoPlayResult.llsid);
		}
		if (videoPlayResult.creativeId != 0L
		) {
			JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{},30), videoPlayResult.creativeId);
		}
		if (videoPlayResult.authorId != 0L
		) {
			JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{},120), videoPlayResult.authorId);
		}
		String extraInfo = videoPlayResult.extraInfo;
		if (extraInfo != null && !extraInfo.equals("")
		) {
			JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{},171), videoPlayResult.extraInfo);
		}
		if (videoPlayResult.sceneType != 0
		) {
			JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{},115), videoPlayResult.sceneType);
		}
		return json;
	}

}
