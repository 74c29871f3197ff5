/*
 * Maps a splash slide prompt to and from JSON: title and subtitle strings, int style and
 * convertDistance values, and a nested DownloadTexts model. The interface methods cast to
 * AdMatrixInfo.SplashSlideInfo and delegate. Scalar fields are written only when they are
 * non-empty or non-zero, while the nested model is always handed on.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.oo.nativeutil.NativeStringLoader;

import static app.crypto.Base64DecryptorKt.decodeBase64;

import org.json.JSONObject;

public final class SplashSlideInfoParser implements JsonParser2 {

  @Override
  public final void parseJson(final JsonModel jsonObject, final JSONObject jsonObject1) {
    readFields((AdMatrixInfo.SplashSlideInfo) jsonObject, jsonObject1);
  }

  @Override
  public final JSONObject toJson(final JsonModel jsonObject, final JSONObject jsonObject1) {
    return writeFields((AdMatrixInfo.SplashSlideInfo) jsonObject, jsonObject1);
  }

  private static void readFields(final AdMatrixInfo.SplashSlideInfo splashSlideInfo,
      final JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    // optString returns "" for an absent key. A JSON null is returned as the text equal to
    // JSONObject.NULL.toString(), and this check turns that into "" as well. A real string with
    // the same text is cleared in the same way.
    splashSlideInfo.title = jsonObject.optString(
        decodeBase64(new byte[]{}, 186));
    if (JSONObject.NULL.toString().equals(splashSlideInfo.title)) {
      splashSlideInfo.title = "";
    }
    splashSlideInfo.subtitle = jsonObject.optString(
        decodeBase64(new byte[]{}, 211));
    if (JSONObject.NULL.toString().equals(splashSlideInfo.subtitle)) {
      splashSlideInfo.subtitle = "";
    }
    // Both ints read 0 when the key is missing or the value is not numeric.
    splashSlideInfo.style = jsonObject.optInt(
        NativeStringLoader.decodeString(new byte[]{}, 162));
    splashSlideInfo.convertDistance = jsonObject.optInt(
        decodeBase64(new byte[]{}, 225));
    // A new DownloadTexts replaces any earlier one. When the key is absent, optJSONObject gives
    // null, and that null is passed to its parseJson.
    splashSlideInfo.downloadTexts = new AdMatrixInfo.DownloadTexts();
    splashSlideInfo.downloadTexts.parseJson(
        jsonObject.optJSONObject(
            NativeStringLoader.decodeString(new byte[]{}, 98)));
  }

  private static JSONObject writeFields(final AdMatrixInfo.SplashSlideInfo splashSlideInfo,
      JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // Null and empty strings are both skipped, so a title cleared on read is not written back out.
    if (splashSlideInfo.title != null && !splashSlideInfo.title.equals("")) {
      JsonUtils.putValue(jsonObject,
          NativeStringLoader.decodeString(new byte[]{}, 244),
          splashSlideInfo.title);
    }
    if (splashSlideInfo.subtitle != null && !splashSlideInfo.subtitle.equals("")) {
      JsonUtils.putValue(jsonObject,
          decodeBase64(new byte[]{}, 27),
          splashSlideInfo.subtitle);
    }
    if (splashSlideInfo.style != 0) {
      JsonUtils.putValue(jsonObject,
          NativeStringLoader.decodeString(new byte[]{}, 232),
          splashSlideInfo.style);
    }
    if (splashSlideInfo.convertDistance != 0) {
      JsonUtils.putValue(jsonObject,
          NativeStringLoader.decodeString(new byte[]{}, 177),
          splashSlideInfo.convertDistance);
    }

    // putJsonModel is called even when downloadTexts is null or was parsed from nothing; what it
    // does with such input is decided inside JsonUtils.
    JsonUtils.putJsonModel(jsonObject,
        NativeStringLoader.decodeString(new byte[]{}, 97),
        splashSlideInfo.downloadTexts);
    return jsonObject;
  }
}
