/*
 * Reads and writes the rewardTime of a TachikomaRewardInfo for the JsonParser2 interface, with
 * parseJson and toJson casting the JsonModel and delegating to private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaRewardInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class RewardTimeJsonParser
  implements JsonParser2
{
  @Override
  public final void parseJson(JsonModel model, JSONObject json)
  {
    readFromJson((TachikomaRewardInfo) model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return writeToJson((TachikomaRewardInfo) model, json);
  }

  private static void readFromJson(TachikomaRewardInfo rewardInfo, JSONObject json)
  {
    if (json == null) {
      return;
    }
    // An absent or non-numeric key gives optInt's default of 0, the same value writeToJson leaves
    // out, so an absent key and a zero reward time are equivalent.
    rewardInfo.rewardTime = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 136));
  }

  private static JSONObject writeToJson(TachikomaRewardInfo rewardInfo, JSONObject json)
  {
    if (json == null) {
      // A null target is replaced by a new JSONObject, so the result is never null, even when
      // rewardTime is 0 and nothing is written.
      json = new JSONObject();
    }
    if (rewardInfo.rewardTime != 0) {
      JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 217), rewardInfo.rewardTime);
    }
    return json;
  }
}
