/*
 * Saves and restores a local splash record holding a long saved time and an int saved count. The
 * JsonParser2 methods cast the model to SplashLocalInfo and delegate to readFields or writeFields.
 * writeFields fills the caller's JSONObject, or a new one when given null, and returns it.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.splashscreen.local.SplashLocalInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import com.oo.nativeutil.NativeStringLoader;

import static app.crypto.Base64DecryptorKt.decodeBase64;

import org.json.JSONObject;

public final class SplashLocalInfoParser implements JsonParser2 {

  @Override
  public final void parseJson(final JsonModel jsonObject, final JSONObject jsonObject1) {
    readFields((SplashLocalInfo) jsonObject, jsonObject1);
  }

  @Override
  public final JSONObject toJson(final JsonModel jsonObject, final JSONObject jsonObject1) {
    return writeFields((SplashLocalInfo) jsonObject, jsonObject1);
  }

  private static void readFields(final SplashLocalInfo splashLocalInfo,
      final JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    // optLong and optInt return 0 when a key is missing or its value is not numeric, so a partial
    // or malformed record reads as zeros rather than throwing.
    splashLocalInfo.savedTime = jsonObject.optLong(
        NativeStringLoader.decodeString(new byte[]{}, 139));
    splashLocalInfo.savedCount = jsonObject.optInt(
        decodeBase64(new byte[]{}, 88));
  }

  private static JSONObject writeFields(final SplashLocalInfo splashLocalInfo,
      JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // Zero values are skipped, so the output holds only non-default fields. For example, savedTime
    // 0 with savedCount 3 produces a single entry for the count.
    if (splashLocalInfo.savedTime != 0) {
      JsonUtils.putValue(jsonObject,
          decodeBase64(new byte[]{}, 77),
          splashLocalInfo.savedTime);
    }
    if (splashLocalInfo.savedCount != 0) {
      JsonUtils.putValue(jsonObject,
          NativeStringLoader.decodeString(new byte[]{}, 138),
          splashLocalInfo.savedCount);
    }
    return jsonObject;
  }
}
