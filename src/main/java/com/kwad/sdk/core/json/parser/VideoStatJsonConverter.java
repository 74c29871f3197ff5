/*
 * Serializes a VideoStat to and from a JSONObject; the model holds four long timings, a play
 * state, a video address, three long identifiers, extra info, an ad style and a scene type.
 * parseJson and toJson cast the model and hand it to private static helpers that keep no state.
 * Reading supplies 0 or "" for absent keys, and writing skips each field that holds 0 or an empty
 * or null string. Those values therefore do not appear as keys, but they come back as the same
 * defaults.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.video.stats.report.VideoStat;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class VideoStatJsonConverter implements JsonParser2 {
	/**
	 * Any model other than a VideoStat makes the cast throw ClassCastException.
	 */
	@Override
	public final void parseJson(JsonModel object, JSONObject jsonObject) {
		parseStat((VideoStat) object, jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
		return buildStatJson((VideoStat) object, jsonObject);
	}

	private static void parseStat(VideoStat videoStat, JSONObject json) {
		// With no object to read, the method returns early and no field changes.
		if (json == null) return;
		
		// Each optLong here yields 0 when its key is missing or holds a non-numeric value.
		videoStat.prepareDuration = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{},205));
		videoStat.firstFrameDuration = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{},132));
		videoStat.playDuration = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{},243));
		videoStat.videoDuration = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{},15));
		videoStat.playState = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{},195));
		videoStat.videoUrl = json.optString(NativeStringLoader.decodeString(new byte[]{},165));
		// An explicit JSON null arrives as "null" and is replaced by "", as is a literal "null"
		// string.
		if (JSONObject.NULL.toString().equals(videoStat.videoUrl)) {
			videoStat.videoUrl = "";
		}
		videoStat.llsid = json.optLong(NativeStringLoader.decodeString(new byte[]{},39));
		videoStat.creativeId = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{},127));
		videoStat.authorId = json.optLong(NativeStringLoader.decodeString(new byte[]{},54));
		videoStat.extraInfo = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{},226));
		if (JSONObject.NULL.toString().equals(videoStat.extraInfo)) {
			videoStat.extraInfo = "";
		}
		// optInt gives 0 for an absent key, which is the same value the writer leaves out.
		videoStat.adStyle = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{},205));
		videoStat.sceneType = json.optInt(NativeStringLoader.decodeString(new byte[]{},73));
		
	}

	/**
	 * Fills the passed object in place, or a new one when it is null, and returns it, so callers
	 * can add these keys to an object they already hold.
	 */
	private static JSONObject buildStatJson(VideoStat videoStat, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// Zero timings are skipped; for example, a prepareDuration of 0 writes no entry, and
		// parsing gives 0 back.
		if (videoStat.prepareDuration != 0L
		) {
			JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{},52), videoStat.prepareDuration);
		}
		if (videoStat.firstFrameDuration != 0L
		) {
			JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{},167), videoStat.firstFrameDuration);
		}
		if (videoStat.playDuration != 0L
		) {
			JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{},243), videoStat.playDuration);
		}
		if (videoStat.videoDuration != 0L
		) {
			JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{},36), videoStat.videoDuration);
		}
		if (videoStat.playState != 0
		) {
			JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{},80), videoStat.playState);
		}
		// A null or empty address writes nothing.
		String videoUrl = videoStat.videoUrl;
		if (videoUrl != null && !videoUrl.equals("")
		) {
			JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{},6), videoStat.videoUrl);
		}
		if (videoStat.llsid != 0L
		) {
			JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{},0), videoStat.llsid);
		}
		if (videoStat.creativeId != 0L
		) {
			JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{},55), videoStat.creativeId);
		}
		if (videoStat.authorId != 0L
		) {
			JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{},51), videoStat.authorId);
		}
		String extraInfo = videoStat.extraInfo;
		if (extraInfo != null && !extraInfo.equals("")
		) {
			JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{},7), videoStat.extraInfo);
		}
		// Integer fields follow the same rule: 0 is left out, and any other value, negative ones
		// included, is written.
		if (videoStat.adStyle != 0
		) {
			JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{},48), videoStat.adStyle);
		}
		if (videoStat.sceneType != 0
		) {
			JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{},94), videoStat.sceneType);
		}
		return json;
	}

}
