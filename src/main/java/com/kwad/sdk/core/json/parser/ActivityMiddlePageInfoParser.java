/*
 * Moves the single showHeaderBar flag of an ActivityMiddlePageInfo between the model and JSON. The
 * JsonParser2 methods cast the model and hand off to static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class ActivityMiddlePageInfoParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel object, JSONObject jsonObject) {
    readFields((AdMatrixInfo.ActivityMiddlePageInfo) object, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
    return writeFields((AdMatrixInfo.ActivityMiddlePageInfo) object, jsonObject);
  }

  /**
   * A null JSONObject keeps the current flag. Otherwise optBoolean sets it to false when the key
   * is absent or holds something other than a boolean.
   */
  private static void readFields(AdMatrixInfo.ActivityMiddlePageInfo object, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    object.showHeaderBar = jsonObject.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 224));
  }

  /**
   * Only a true flag is written. False is left out, which is also the value optBoolean gives for
   * an absent key.
   */
  private static JSONObject writeFields(AdMatrixInfo.ActivityMiddlePageInfo object, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    if (object.showHeaderBar) {
      JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 25), object.showHeaderBar);
    }
    return jsonObject;
  }
}
