/*
 * Converts a TextPairModel, two display strings called firstText and secondText, to and from JSON.
 * parseJson and toJson cast the model and hand it to private helpers. Reading always leaves both
 * fields non-null. Writing adds only non-empty strings to the supplied or new JSONObject and
 * returns it.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.sdk.wrapper.list.ListHolder.TextPairModel;

import com.oo.nativeutil.NativeStringLoader;

import static app.crypto.Base64DecryptorKt.decodeBase64;

import org.json.JSONObject;

public final class TextPairParser implements JsonParser2 {

  @Override
  public final void parseJson(final JsonModel jsonObject, final JSONObject jsonObject1) {
    readFields((TextPairModel) jsonObject, jsonObject1);
  }

  @Override
  public final JSONObject toJson(final JsonModel jsonObject, final JSONObject jsonObject1) {
    return writeFields((TextPairModel) jsonObject, jsonObject1);
  }

  private static void readFields(final TextPairModel textPairModel,
      final JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    // optString returns "" for an absent key, and the JSONObject.NULL check turns a JSON null into
    // "" too. As a result, neither field is null after a non-null source is read.
    textPairModel.firstText = jsonObject.optString(
        decodeBase64(new byte[]{}, 154));
    if (JSONObject.NULL.toString().equals(textPairModel.firstText)) {
      textPairModel.firstText = "";
    }
    textPairModel.secondText = jsonObject.optString(
        NativeStringLoader.decodeString(new byte[]{}, 92));
    if (JSONObject.NULL.toString().equals(textPairModel.secondText)) {
      textPairModel.secondText = "";
    }
  }

  private static JSONObject writeFields(final TextPairModel textPairModel,
      JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // Null and empty strings are both skipped. For example, firstText "A" with secondText ""
    // writes one entry.
    if (textPairModel.firstText != null && !textPairModel.firstText.equals("")) {
      JsonUtils.putValue(jsonObject,
          decodeBase64(new byte[]{}, 114),
          textPairModel.firstText);
    }
    if (textPairModel.secondText != null && !textPairModel.secondText.equals("")) {
      JsonUtils.putValue(jsonObject,
          decodeBase64(new byte[]{}, 46),
          textPairModel.secondText);
    }
    return jsonObject;
  }

}
