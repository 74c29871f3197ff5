/*
 * Reads and writes the int visibility of a ViewVisibilityInfo. The JsonParser2 methods cast the
 * model and delegate to the static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import com.kwad.components.core.webview.jshandler.VisibilityHandler.ViewVisibilityInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class ViewVisibilityParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel object, JSONObject jsonObject) {
    readFields((ViewVisibilityInfo) object, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
    return writeFields((ViewVisibilityInfo) object, jsonObject);
  }

  /**
   * Null input keeps the current value. Otherwise optInt gives 0 for an absent or non-numeric key.
   */
  private static void readFields(ViewVisibilityInfo object, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    object.visibility = jsonObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 131));
  }

  /**
   * A visibility of 0 is left out, so whoever reads the result must treat an absent key as 0.
   */
  private static JSONObject writeFields(ViewVisibilityInfo object, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    if (object.visibility != 0) {
      JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 20),
          object.visibility);
    }
    return jsonObject;
  }
}
