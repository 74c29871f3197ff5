/*
 * Converts a HybridLoadMsg to and from a JSONObject. The message holds a scene id, an H5 version,
 * load type and state, an interval, a failure state and reason, and two URLs. Strings are read
 * with optString and reset to "" when the JSON held null. Ints are read with optInt and default to
 * 0. On write, each field is emitted only when it differs from that default, so the output carries
 * only the fields that are set. The JsonParser2 methods cast the model and delegate to the static
 * helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.HybridLoadMsg;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import app.crypto.Base64DecryptorKt;

import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class HybridLoadMsgParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel object, JSONObject jsonObject) {
    readFields((HybridLoadMsg) object, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
    return writeFields((HybridLoadMsg) object, jsonObject);
  }

  /**
   * Each field is read on its own, so a missing key affects only its own field. interval is kept
   * as text, and optString turns a numeric JSON value into its string form; for example, 120
   * becomes "120".
   */
  private static void readFields(HybridLoadMsg object, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    // optString returns the text "null" for JSON null; keep such values empty
    object.sceneId = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 38));
    if (JSONObject.NULL.toString().equals(object.sceneId)) {
      object.sceneId = "";
    }
    object.h5Version = jsonObject.optString(NativeStringLoader.decodeString(new byte[]{}, 205));
    if (JSONObject.NULL.toString().equals(object.h5Version)) {
      object.h5Version = "";
    }
    // optInt also converts numeric strings, so "3" becomes 3. Anything it cannot convert becomes
    // 0, which cannot be told apart from an absent key.
    object.loadType = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 37));
    object.state = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 11));
    object.interval = jsonObject.optString(NativeStringLoader.decodeString(new byte[]{}, 112));
    if (JSONObject.NULL.toString().equals(object.interval)) {
      object.interval = "";
    }
    // A failState of 0 reads the same as no failure state being present.
    object.failState = jsonObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 15));
    object.failReason = jsonObject.optString(NativeStringLoader.decodeString(new byte[]{}, 140));
    if (JSONObject.NULL.toString().equals(object.failReason)) {
      object.failReason = "";
    }
    object.url = jsonObject.optString(NativeStringLoader.decodeString(new byte[]{}, 206));
    if (JSONObject.NULL.toString().equals(object.url)) {
      object.url = "";
    }
    object.packageUrl = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 85));
    if (JSONObject.NULL.toString().equals(object.packageUrl)) {
      object.packageUrl = "";
    }
  }

  /**
   * Strings are skipped when null or empty and ints when 0. A reader of the output must therefore
   * treat a missing key as "" or 0.
   */
  private static JSONObject writeFields(HybridLoadMsg object, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    if (object.sceneId != null && !object.sceneId.equals("")) {
      JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 178),
          object.sceneId);
    }
    if (object.h5Version != null && !object.h5Version.equals("")) {
      JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 227),
          object.h5Version);
    }
    // Only 0 is filtered, so a negative loadType is still written.
    if (object.loadType != 0) {
      JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 56),
          object.loadType);
    }
    if (object.state != 0) {
      JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 201),
          object.state);
    }
    if (object.interval != null && !object.interval.equals("")) {
      JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 14),
          object.interval);
    }
    if (object.failState != 0) {
      JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 11),
          object.failState);
    }
    if (object.failReason != null && !object.failReason.equals("")) {
      JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 97),
          object.failReason);
    }
    if (object.url != null && !object.url.equals("")) {
      JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 223),
          object.url);
    }
    if (object.packageUrl != null && !object.packageUrl.equals("")) {
      JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 173),
          object.packageUrl);
    }
    return jsonObject;
  }
}
