/*
 * Maps the two int fields and one string field of AdInfo.SlideConvertInfo to and from a
 * JSONObject, with key names decoded at run time. Parsing turns absent values into 0 or "", and
 * toJson omits any field still at 0 or "".
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class SlideConvertInfoParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
    parseJson((AdInfo.SlideConvertInfo) jsonModel, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return toJson((AdInfo.SlideConvertInfo) jsonModel, jsonObject);
  }

  private static void parseJson(AdInfo.SlideConvertInfo slideConvertInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }

    // optInt truncates a fractional value, e.g. 12.9 becomes 12, and yields 0 for an absent or
    // non-numeric value.
    slideConvertInfo.convertDistance =
        jsonObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 188));

    slideConvertInfo.convertSlideDirection =
        jsonObject.optString(NativeStringLoader.decodeString(new byte[]{}, 84));
    if (JSONObject.NULL.toString().equals(slideConvertInfo.convertSlideDirection)) {
      slideConvertInfo.convertSlideDirection = "";
    }

    slideConvertInfo.convertAngle =
        jsonObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 89));
  }

  private static JSONObject toJson(AdInfo.SlideConvertInfo slideConvertInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // A distance or angle of 0 cannot be told apart from an absent key, so both are left out here.
    if (slideConvertInfo.convertDistance != 0) {
      JsonUtils.putValue(
          jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 197), slideConvertInfo.convertDistance);
    }
    // A direction of "", including one read from a JSON null, writes no key.
    if (slideConvertInfo.convertSlideDirection != null && !slideConvertInfo.convertSlideDirection.equals("")) {
      JsonUtils.putValue(
          jsonObject,
          NativeStringLoader.decodeString(new byte[]{}, 42),
          slideConvertInfo.convertSlideDirection);
    }
    if (slideConvertInfo.convertAngle != 0) {
      JsonUtils.putValue(
          jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 121), slideConvertInfo.convertAngle);
    }
    return jsonObject;
  }
}
