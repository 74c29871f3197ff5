/*
 * Serializes a SplashWebMonitorInfo record with three strings (event, url, sceneId), two ints
 * (status, timeType) and a long durationMs. The interface methods cast and delegate. Reading
 * replaces every field, using "" or 0 for anything missing. Writing skips null, empty or zero
 * fields and returns the filled object.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.splashscreen.monitor.SplashWebMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import com.oo.nativeutil.NativeStringLoader;

import static app.crypto.Base64DecryptorKt.decodeBase64;

import org.json.JSONObject;

public final class SplashWebMonitorInfoParser implements JsonParser2 {

  @Override
  public final void parseJson(final JsonModel jsonObject, final JSONObject jsonObject1) {
    readFields((SplashWebMonitorInfo) jsonObject, jsonObject1);
  }

  @Override
  public final JSONObject toJson(final JsonModel jsonObject, final JSONObject jsonObject1) {
    return writeFields((SplashWebMonitorInfo) jsonObject, jsonObject1);
  }

  private static void readFields(final SplashWebMonitorInfo splashWebMonitorInfo,
      final JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    // optString returns "" for an absent key. A JSON null comes back as the text of
    // JSONObject.NULL, which this check also turns into "". The same pattern is repeated for url
    // and sceneId below.
    splashWebMonitorInfo.event = jsonObject.optString(
        NativeStringLoader.decodeString(new byte[]{}, 241));
    if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.event)) {
      splashWebMonitorInfo.event = "";
    }
    splashWebMonitorInfo.status = jsonObject.optInt(
        decodeBase64(new byte[]{}, 125));
    splashWebMonitorInfo.url = jsonObject.optString(
        NativeStringLoader.decodeString(new byte[]{}, 119));
    if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.url)) {
      splashWebMonitorInfo.url = "";
    }
    splashWebMonitorInfo.sceneId = jsonObject.optString(
        NativeStringLoader.decodeString(new byte[]{}, 142));
    if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.sceneId)) {
      splashWebMonitorInfo.sceneId = "";
    }
    // durationMs is read with optLong so that values beyond the int range are kept. Like status
    // and timeType, it falls back to 0 when the key is missing.
    splashWebMonitorInfo.durationMs = jsonObject.optLong(
        NativeStringLoader.decodeString(new byte[]{}, 3));
    splashWebMonitorInfo.timeType = jsonObject.optInt(
        decodeBase64(new byte[]{}, 255));
  }

  private static JSONObject writeFields(final SplashWebMonitorInfo splashWebMonitorInfo,
      JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // Each string is written only when it is non-null and non-empty, so "" from the read step
    // never reaches the output.
    if (splashWebMonitorInfo.event != null && !splashWebMonitorInfo.event.equals("")) {
      JsonUtils.putValue(jsonObject,
          NativeStringLoader.decodeString(new byte[]{}, 216),
          splashWebMonitorInfo.event);
    }
    if (splashWebMonitorInfo.status != 0) {
      JsonUtils.putValue(jsonObject,
          NativeStringLoader.decodeString(new byte[]{}, 146),
          splashWebMonitorInfo.status);
    }
    if (splashWebMonitorInfo.url != null && !splashWebMonitorInfo.url.equals("")) {
      JsonUtils.putValue(jsonObject,
          NativeStringLoader.decodeString(new byte[]{}, 192),
          splashWebMonitorInfo.url);
    }
    if (splashWebMonitorInfo.sceneId != null && !splashWebMonitorInfo.sceneId.equals("")) {
      JsonUtils.putValue(jsonObject,
          NativeStringLoader.decodeString(new byte[]{}, 236),
          splashWebMonitorInfo.sceneId);
    }
    // The long comparison keeps any non-zero duration. For example, 1500 is written, while 0 is
    // omitted.
    if (splashWebMonitorInfo.durationMs != 0) {
      JsonUtils.putValue(jsonObject,
          NativeStringLoader.decodeString(new byte[]{}, 54),
          splashWebMonitorInfo.durationMs);
    }
    if (splashWebMonitorInfo.timeType != 0) {
      JsonUtils.putValue(jsonObject,
          decodeBase64(new byte[]{}, 172),
          splashWebMonitorInfo.timeType);
    }
    return jsonObject;
  }

}
