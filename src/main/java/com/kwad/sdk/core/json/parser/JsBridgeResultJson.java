/*
 * Maps the single integer resultCode of JsBridgeHandlers.JsBridgeResult to and from JSON, with the
 * interface methods casting the model and delegating to the private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.JsBridgeHandlers;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class JsBridgeResultJson
  implements JsonParser2
{
  @Override
  public final void parseJson(JsonModel model, JSONObject jsonobject)
  {
    fillFromJson((JsBridgeHandlers.JsBridgeResult)model, jsonobject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject jsonobject)
  {
    return toJson((JsBridgeHandlers.JsBridgeResult)model, jsonobject);
  }
  
  private static void fillFromJson(JsBridgeHandlers.JsBridgeResult jsBridgeResult, JSONObject jsonObject)
  {
    if (jsonObject == null) {
      return;
    }
    // optInt leaves 0 when the key is missing or not numeric; a null object skips this line and
    // keeps the old code.
    jsBridgeResult.resultCode = jsonObject.optInt(NativeStringLoader.decodeString(new byte[] {}, 156));
  }
  
  private static JSONObject toJson(JsBridgeHandlers.JsBridgeResult jsBridgeResult, JSONObject jsonObject)
  {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // A result code of 0 is omitted, so the returned object may be empty.
    if (jsBridgeResult.resultCode != 0) {
      JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[] {}, 169), jsBridgeResult.resultCode);
    }
    return jsonObject;
  }
}
