/*
 * Converts the four text fields of a WebViewInfo to and from a JSONObject. Reading uses optString
 * and replaces a JSON-null value with "", so each field is a non-null string after reading a
 * non-null object. Writing adds only the strings that are non-null and non-empty. The JsonParser2
 * methods cast the model to WebViewInfo and delegate to the static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import app.crypto.Base64DecryptorKt;

import com.kwad.sdk.core.webview.info.model.WebViewInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class WebViewInfoParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel object, JSONObject jsonObject) {
    readFields((WebViewInfo) object, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
    return writeFields((WebViewInfo) object, jsonObject);
  }

  /**
   * With null input, the method returns before any field is touched, so earlier values remain.
   * Otherwise all four fields are replaced, and a missing key becomes "".
   */
  private static void readFields(WebViewInfo object, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    // optString returns the text "null" for JSON null; keep such values empty
    object.firstText = jsonObject.optString(NativeStringLoader.decodeString(new byte[]{}, 29));
    if (JSONObject.NULL.toString().equals(object.firstText)) {
      object.firstText = "";
    }
    object.secondText = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 86));
    if (JSONObject.NULL.toString().equals(object.secondText)) {
      object.secondText = "";
    }
    object.thirdText = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 196));
    if (JSONObject.NULL.toString().equals(object.thirdText)) {
      object.thirdText = "";
    }
    object.fourthText = jsonObject.optString(NativeStringLoader.decodeString(new byte[]{}, 87));
    if (JSONObject.NULL.toString().equals(object.fourthText)) {
      object.fourthText = "";
    }
  }

  /**
   * Each text is checked on its own. For example, firstText "a" with the other three empty gives
   * an object holding a single entry.
   */
  private static JSONObject writeFields(WebViewInfo object, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    if (object.firstText != null && !object.firstText.equals("")) {
      JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 19), object.firstText);
    }
    if (object.secondText != null && !object.secondText.equals("")) {
      JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 109),
          object.secondText);
    }
    if (object.thirdText != null && !object.thirdText.equals("")) {
      JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 9), object.thirdText);
    }
    // The same null-or-empty test applies to the last field, so an object whose texts are all
    // empty is returned without added keys.
    if (object.fourthText != null && !object.fourthText.equals("")) {
      JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 142),
          object.fourthText);
    }
    return jsonObject;
  }
}
