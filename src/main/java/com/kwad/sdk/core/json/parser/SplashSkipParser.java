/*
 * Converts the skip countdown of a SplashSkipViewModel, a single int, to and from JSON. Both
 * interface methods cast the model and delegate to a static helper. The writer reuses a supplied
 * JSONObject or creates one, and returns it.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.splashscreen.local.SplashSkipViewModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import com.oo.nativeutil.NativeStringLoader;

import static app.crypto.Base64DecryptorKt.decodeBase64;

import org.json.JSONObject;

public final class SplashSkipParser implements JsonParser2 {

  @Override
  public final void parseJson(final JsonModel jsonObject, final JSONObject jsonObject1) {
    readFields((SplashSkipViewModel) jsonObject, jsonObject1);
  }

  @Override
  public final JSONObject toJson(final JsonModel jsonObject, final JSONObject jsonObject1) {
    return writeFields((SplashSkipViewModel) jsonObject, jsonObject1);
  }

  private static void readFields(final SplashSkipViewModel splashSkipViewModel,
      final JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    // A missing or non-numeric value reads as 0 through optInt.
    splashSkipViewModel.skipSecond = jsonObject.optInt(
        NativeStringLoader.decodeString(new byte[]{}, 155));
  }

  private static JSONObject writeFields(final SplashSkipViewModel splashSkipViewModel,
      JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // 0 is left out of the output, which matches what a missing key reads back as. For example,
    // skipSecond 5 adds one entry, while 0 leaves the object unchanged.
    if (splashSkipViewModel.skipSecond != 0) {
      JsonUtils.putValue(jsonObject,
          decodeBase64(new byte[]{}, 195),
          splashSkipViewModel.skipSecond);
    }
    return jsonObject;
  }
}
