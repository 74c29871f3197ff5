/*
 * Maps the cdn and url strings of a live user's HeadUrl to and from JSON. On read, absent or
 * JSON-null values become empty strings. On write, null or empty strings are omitted, so the empty
 * string means "no value" in both directions.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.LiveInfo;

import app.crypto.Base64DecryptorKt;

import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class HeadUrlParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel object, JSONObject jsonObject) {
    readFields((LiveInfo.User.HeadUrl) object, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
    return writeFields((LiveInfo.User.HeadUrl) object, jsonObject);
  }

  /**
   * When jsonObject is non-null, both fields end up non-null. optString already returns "" for a
   * missing key, and the checks below cover the JSON-null case.
   */
  private static void readFields(LiveInfo.User.HeadUrl object, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    // optString returns the text "null" for JSON null; keep such values empty
    object.cdn = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 254));
    if (JSONObject.NULL.toString().equals(object.cdn)) {
      object.cdn = "";
    }
    object.url = jsonObject.optString(NativeStringLoader.decodeString(new byte[]{}, 64));
    if (JSONObject.NULL.toString().equals(object.url)) {
      object.url = "";
    }
  }

  /**
   * Each string is added only if it is non-null and non-empty. For example, cdn "" and url "x"
   * give an object holding only the url entry.
   */
  private static JSONObject writeFields(LiveInfo.User.HeadUrl object, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    if (object.cdn != null && !object.cdn.equals("")) {
      JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 144), object.cdn);
    }
    if (object.url != null && !object.url.equals("")) {
      JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 254), object.url);
    }
    return jsonObject;
  }
}
