/*
 * Maps the enabled flag of a TachikomaState to and from a JSONObject; parseJson and toJson cast
 * the generic model and delegate to the static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaState;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class TachikomaStateParser implements JsonParser2 {

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
    readFields((TachikomaState) jsonModel, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return writeFields((TachikomaState) jsonModel, jsonObject);
  }

  private static void readFields(TachikomaState tachikomaState, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    // optBoolean yields false if the key is missing or its value cannot be read as a boolean.
    tachikomaState.enabled =
        jsonObject.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 163));
  }

  private static JSONObject writeFields(TachikomaState tachikomaState, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // false is never written, so a disabled state produces an object without this key.
    if (tachikomaState.enabled) {
      JsonUtils
          .putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 20),
              tachikomaState.enabled);
    }
    return jsonObject;
  }
}
