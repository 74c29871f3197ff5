/*
 * Converts an AdMatrixInfo.SplashInfo to and from JSON, where the model's only content is one
 * nested interaction object. parseJson and toJson cast the generic JsonModel to SplashInfo and
 * hand it to a private helper, so passing any other model type throws ClassCastException before
 * any JSON is touched.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import static app.crypto.Base64DecryptorKt.decodeBase64;

import org.json.JSONObject;

public final class SplashInfoParser implements JsonParser2 {

  @Override
  public final void parseJson(final JsonModel jsonObject, final JSONObject jsonObject1) {
    readFields((AdMatrixInfo.SplashInfo) jsonObject, jsonObject1);
  }

  @Override
  public final JSONObject toJson(final JsonModel jsonObject, final JSONObject jsonObject1) {
    return writeFields((AdMatrixInfo.SplashInfo) jsonObject, jsonObject1);
  }

  /**
   * A null source leaves the model unchanged. Otherwise a new AdInteractionInfo replaces any
   * existing one before parsing, and optJSONObject yields null when the key is absent, so the
   * nested model then gets null as its input.
   */
  private static void readFields(final AdMatrixInfo.SplashInfo splashInfo,
      final JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    splashInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
    splashInfo.interactionInfo.parseJson(
        jsonObject.optJSONObject(
            decodeBase64(new byte[]{}, 238)));
  }

  /**
   * Writes into the caller's object when one is given, or else into a new one, and returns that
   * same instance. The nested model is handed to putJsonModel without any emptiness check.
   */
  private static JSONObject writeFields(final AdMatrixInfo.SplashInfo splashInfo,
      JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    JsonUtils.putJsonModel(jsonObject,
        decodeBase64(new byte[]{}, 185),
        splashInfo.interactionInfo);
    return jsonObject;
  }


}
