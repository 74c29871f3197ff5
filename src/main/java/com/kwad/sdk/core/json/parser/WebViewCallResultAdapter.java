/*
 * Converts the result of a web-view JavaScript call, which holds an error code, a sub-code, a long
 * timeMillis and a boolean flag. Reading sets all four fields, using org.json defaults for absent
 * keys. Writing adds each field only when it differs from that default, so unset fields never
 * appear in the output.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.JsCallHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class WebViewCallResultAdapter implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel model, JSONObject json) {
    readFromJson((JsCallHandler.CallResult) model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json) {
    return writeToJson((JsCallHandler.CallResult) model, json);
  }

  private static void readFromJson(JsCallHandler.CallResult callResult, JSONObject json) {
    if (json == null) {
      return;
    }
    callResult.errorCode = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 19));
    callResult.subCode = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 181));
    // optLong keeps the full 64-bit range, so a millisecond value above Integer.MAX_VALUE, such as
    // 1700000000000, reads intact.
    callResult.timeMillis = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 211));
    callResult.flag = json.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 240));
  }

  private static JSONObject writeToJson(JsCallHandler.CallResult callResult, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    if (callResult.errorCode != 0) {
      JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 25), callResult.errorCode);
    }
    if (callResult.subCode != 0) {
      JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 198), callResult.subCode);
    }
    // Only a non-zero time is written, so a result with timeMillis 0 is serialised without that
    // key.
    if (callResult.timeMillis != 0) {
      JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 35), callResult.timeMillis);
    }
    if (callResult.flag) {
      JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 27), callResult.flag);
    }
    return json;
  }
}
