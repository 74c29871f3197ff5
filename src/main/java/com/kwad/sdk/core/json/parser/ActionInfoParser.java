/*
 * Converts an ActionInfo's two int fields to and from a JSONObject. The JsonParser2 entry points
 * cast the generic model to ActionInfo, so passing any other model throws ClassCastException, and
 * then delegate to static helpers. Each key comes from a decoder call made at the point of use.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import app.crypto.Base64DecryptorKt;

import com.kwad.components.core.webview.jshandler.ActionHandler.ActionInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class ActionInfoParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel object, JSONObject jsonObject) {
    readFields((ActionInfo) object, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
    return writeFields((ActionInfo) object, jsonObject);
  }

  /**
   * A null JSONObject leaves the model untouched. Otherwise both fields are overwritten, and
   * optInt turns a missing or non-numeric key into 0.
   */
  private static void readFields(ActionInfo object, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    object.type = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 178));
    object.value = jsonObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 73));
  }

  /**
   * Reuses the caller's object or creates one. A field equal to 0 is skipped, so a model with type
   * 0 and value 0 adds no keys here.
   */
  private static JSONObject writeFields(ActionInfo object, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    if (object.type != 0) {
      JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 191),
          object.type);
    }
    if (object.value != 0) {
      JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 162),
          object.value);
    }
    return jsonObject;
  }
}
