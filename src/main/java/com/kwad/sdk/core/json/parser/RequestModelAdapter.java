/*
 * Converts a request model with two strings, label and detail, and two ints, level and
 * operatorType. parseJson and toJson cast the generic model to RequestModel and pass it to private
 * helpers. A null source JSON leaves the model as it was, while a null target makes the writer
 * create a new object. Empty strings and zero ints count as unset: the writer skips them and the
 * reader restores them from missing keys.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.request.model.RequestModel;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class RequestModelAdapter implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel model, JSONObject json) {
    readFromJson((RequestModel) model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json) {
    return writeToJson((RequestModel) model, json);
  }

  private static void readFromJson(RequestModel requestModel, JSONObject json) {
    if (json == null) {
      return;
    }
    requestModel.label = json.optString(NativeStringLoader.decodeString(new byte[]{}, 227));
    // optString returns a JSON null as the text "null", which is replaced by an empty string so it
    // is not written back as that text.
    if (JSONObject.NULL.toString().equals(requestModel.label)) {
      requestModel.label = "";
    }
    requestModel.detail = json.optString(NativeStringLoader.decodeString(new byte[]{}, 84));
    if (JSONObject.NULL.toString().equals(requestModel.detail)) {
      requestModel.detail = "";
    }
    requestModel.level = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 132));
    requestModel.operatorType = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 62));
  }

  private static JSONObject writeToJson(RequestModel requestModel, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    if (requestModel.label != null && !requestModel.label.equals("")) {
      JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 37), requestModel.label);
    }
    if (requestModel.detail != null && !requestModel.detail.equals("")) {
      JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 71), requestModel.detail);
    }
    // A level of 0 cannot be told apart from an absent one, so it is left out.
    if (requestModel.level != 0) {
      JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 170), requestModel.level);
    }
    if (requestModel.operatorType != 0) {
      JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 230), requestModel.operatorType);
    }
    return json;
  }
}
