/*
 * Carries a TachikomaResult with a status int, an error code int and an error message string to
 * and from JSON. The interface methods cast the model and delegate. Reading fills all three fields
 * with defaults for missing keys. Writing adds each field only when it is non-zero or non-empty.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.handler.ResultHandler.TachikomaResult;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import com.oo.nativeutil.NativeStringLoader;

import static app.crypto.Base64DecryptorKt.decodeBase64;

import org.json.JSONObject;

public final class TachikomaResultParser implements JsonParser2 {

  @Override
  public final void parseJson(final JsonModel jsonObject, final JSONObject jsonObject1) {
    readFields((TachikomaResult) jsonObject, jsonObject1);
  }

  @Override
  public final JSONObject toJson(final JsonModel jsonObject, final JSONObject jsonObject1) {
    return writeFields((TachikomaResult) jsonObject, jsonObject1);
  }

  private static void readFields(final TachikomaResult tachikomaResult,
      final JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    // status and errorCode read 0 when their keys are missing or the values are not numeric.
    tachikomaResult.status = jsonObject.optInt(
        NativeStringLoader.decodeString(new byte[]{}, 205));
    tachikomaResult.errorCode = jsonObject.optInt(
        NativeStringLoader.decodeString(new byte[]{}, 69));
    tachikomaResult.errorMsg = jsonObject.optString(
        NativeStringLoader.decodeString(new byte[]{}, 241));
    // A JSON null message arrives as the text of JSONObject.NULL and is stored as "", the same
    // result as an absent key.
    if (JSONObject.NULL.toString().equals(tachikomaResult.errorMsg)) {
      tachikomaResult.errorMsg = "";
    }
  }

  private static JSONObject writeFields(final TachikomaResult tachikomaResult,
      JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // Non-zero ints are written and zero is skipped. For example, status 1 with errorCode 0 adds a
    // single entry.
    if (tachikomaResult.status != 0) {
      JsonUtils.putValue(jsonObject,
          decodeBase64(new byte[]{}, 73),
          tachikomaResult.status);
    }
    if (tachikomaResult.errorCode != 0) {
      JsonUtils.putValue(jsonObject,
          decodeBase64(new byte[]{}, 73),
          tachikomaResult.errorCode);
    }
    // The message is written only when it is non-null and non-empty.
    if (tachikomaResult.errorMsg != null && !tachikomaResult.errorMsg.equals("")) {
      JsonUtils.putValue(jsonObject,
          decodeBase64(new byte[]{}, 151),
          tachikomaResult.errorMsg);
    }
    return jsonObject;
  }
}
