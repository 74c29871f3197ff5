/*
 * Maps the single integer status of a StatusResult to and from a JSONObject: parseJson and toJson
 * cast the generic model and hand it to the two static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.jsbridge.StatusHandler.StatusResult;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class StatusResultParser implements JsonParser2 {

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
    readFields((StatusResult) jsonModel, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return writeFields((StatusResult) jsonModel, jsonObject);
  }

  private static void readFields(StatusResult statusResult, JSONObject jsonObject) {
    // A null source leaves the model untouched, so status keeps whatever value it held before.
    if (jsonObject == null) {
      return;
    }
    statusResult.status =
        jsonObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 15));
  }

  private static JSONObject writeFields(StatusResult statusResult, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // Zero is skipped because it equals optInt's fallback for a missing key, so a zero status
    // reads back as zero without being written.
    if (statusResult.status != 0) {
      JsonUtils
          .putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 196),
              statusResult.status);
    }
    return jsonObject;
  }
}
