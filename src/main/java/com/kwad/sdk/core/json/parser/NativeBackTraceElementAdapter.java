/*
 * Converts a native back-trace element to and from JSON by reading or writing its two string
 * fields, mBuildId and mPc. The public parseJson and toJson cast the generic model to
 * NativeBackTraceElement and pass it to private static helpers, so any other model type throws
 * ClassCastException. On write, a null or empty string is left out. On read, a missing key gives
 * an empty string, so a round trip keeps the values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.message.NativeBackTraceElement;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class NativeBackTraceElementAdapter implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel model, JSONObject json) {
    readFromJson((NativeBackTraceElement) model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json) {
    return writeToJson((NativeBackTraceElement) model, json);
  }

  private static void readFromJson(NativeBackTraceElement nativeBackTraceElement, JSONObject json) {
    if (json == null) {
      return;
    }
    // For a JSON null value optString yields the text "null", so that text is mapped back to an
    // empty string. A real string "null" is cleared the same way.
    nativeBackTraceElement.mBuildId = json.optString(NativeStringLoader.decodeString(new byte[]{}, 125));
    if (JSONObject.NULL.toString().equals(nativeBackTraceElement.mBuildId)) {
      nativeBackTraceElement.mBuildId = "";
    }
    nativeBackTraceElement.mPc = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 101));
    if (JSONObject.NULL.toString().equals(nativeBackTraceElement.mPc)) {
      nativeBackTraceElement.mPc = "";
    }
  }

  private static JSONObject writeToJson(NativeBackTraceElement nativeBackTraceElement, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    if (nativeBackTraceElement.mBuildId != null && !nativeBackTraceElement.mBuildId.equals("")) {
      JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 221), nativeBackTraceElement.mBuildId);
    }
    if (nativeBackTraceElement.mPc != null && !nativeBackTraceElement.mPc.equals("")) {
      JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 172), nativeBackTraceElement.mPc);
    }
    return json;
  }
}
