/*
 * Copies four int counters of a StatInfo to and from JSON. Reading uses optInt, so absent or
 * unparsable entries become 0. Writing skips every counter that equals 0. Both directions go
 * through JsonParser2 methods that cast the model and delegate to static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import app.crypto.Base64DecryptorKt;

import com.kwad.sdk.stats.data.model.StatInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class StatInfoParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel object, JSONObject jsonObject) {
    readFields((StatInfo) object, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
    return writeFields((StatInfo) object, jsonObject);
  }

  /**
   * A null object returns early and keeps the previous counter values. Otherwise all four counters
   * are overwritten, with 0 where a key is absent.
   */
  private static void readFields(StatInfo object, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    object.firstStat = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 247));
    object.secondStat = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 146));
    object.thirdStat = jsonObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 230));
    object.fourthStat = jsonObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 134));
  }

  /**
   * Only zero is skipped, so negative counters are still written. For example, counters 5, 0, 0, 2
   * produce an object with two entries, one for the first counter and one for the fourth.
   */
  private static JSONObject writeFields(StatInfo object, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    if (object.firstStat != 0) {
      JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 112),
          object.firstStat);
    }
    if (object.secondStat != 0) {
      JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 53),
          object.secondStat);
    }
    if (object.thirdStat != 0) {
      JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 97),
          object.thirdStat);
    }
    if (object.fourthStat != 0) {
      JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 134),
          object.fourthStat);
    }
    return jsonObject;
  }
}
