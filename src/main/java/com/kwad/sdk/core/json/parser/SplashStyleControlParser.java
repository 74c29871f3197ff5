/*
 * Converts three on/off switches of StatusInfo.SplashStyleControl to and from JSON: disableShake,
 * disableRotate and disableSlide. parseJson and toJson cast the model and delegate. Reading sets
 * each flag from its own key. Writing emits only the flags that are true, into the caller's
 * JSONObject or a new one, which is returned.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.oo.nativeutil.NativeStringLoader;

import static app.crypto.Base64DecryptorKt.decodeBase64;

import org.json.JSONObject;

public final class SplashStyleControlParser implements JsonParser2 {

  @Override
  public final void parseJson(final JsonModel jsonObject, final JSONObject jsonObject1) {
    readFields((StatusInfo.SplashStyleControl) jsonObject, jsonObject1);
  }

  @Override
  public final JSONObject toJson(final JsonModel jsonObject, final JSONObject jsonObject1) {
    return writeFields((StatusInfo.SplashStyleControl) jsonObject, jsonObject1);
  }

  private static void readFields(final StatusInfo.SplashStyleControl splashStyleControl,
      final JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    // optBoolean gives false when a key is missing, so an empty object leaves every switch off.
    splashStyleControl.disableShake = jsonObject.optBoolean(
        decodeBase64(new byte[]{}, 198));
    splashStyleControl.disableRotate = jsonObject.optBoolean(
        decodeBase64(new byte[]{}, 98));
    splashStyleControl.disableSlide = jsonObject.optBoolean(
        decodeBase64(new byte[]{}, 152));
  }

  private static JSONObject writeFields(final StatusInfo.SplashStyleControl splashStyleControl,
      JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // False is the default and is never written. For example, disableShake true with the other two
    // false produces an object holding a single entry.
    if (splashStyleControl.disableShake) {
      JsonUtils.putValue(jsonObject,
          decodeBase64(new byte[]{}, 74),
          splashStyleControl.disableShake);
    }
    if (splashStyleControl.disableRotate) {
      JsonUtils.putValue(jsonObject,
          NativeStringLoader.decodeString(new byte[]{}, 248),
          splashStyleControl.disableRotate);
    }
    if (splashStyleControl.disableSlide) {
      JsonUtils.putValue(jsonObject,
          decodeBase64(new byte[]{}, 86),
          splashStyleControl.disableSlide);
    }
    return jsonObject;
  }
}
