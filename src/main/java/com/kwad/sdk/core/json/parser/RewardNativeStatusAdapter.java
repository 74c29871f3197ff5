/*
 * Moves the single int status of a reward status object between the model and JSON. Reading sets
 * status from its key, or 0 when the key is absent or not a number. Writing adds the key only for
 * a non-zero status, so a zero status gives an object without it. The writer returns the caller's
 * object, or a new one when null is passed.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.jsbridge.StatusHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class RewardNativeStatusAdapter implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel model, JSONObject json) {
    readFromJson((StatusHandler.StatusInfo2) model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json) {
    return writeToJson((StatusHandler.StatusInfo2) model, json);
  }

  private static void readFromJson(StatusHandler.StatusInfo2 statusInfo2, JSONObject json) {
    if (json == null) {
      return;
    }
    statusInfo2.status = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 175));
  }

  private static JSONObject writeToJson(StatusHandler.StatusInfo2 statusInfo2, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    if (statusInfo2.status != 0) {
      JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 93), statusInfo2.status);
    }
    return json;
  }
}
