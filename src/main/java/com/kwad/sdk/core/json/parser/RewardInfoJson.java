/*
 * Reads and writes the two integer fields of a RewardInfo, reward duration and reward count,
 * through the usual cast-and-delegate pair of interface methods.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.model.RewardInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class RewardInfoJson
  implements JsonParser2
{
  @Override
  public final void parseJson(JsonModel model, JSONObject jsonobject)
  {
    fillFromJson((RewardInfo)model, jsonobject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject jsonobject)
  {
    return toJson((RewardInfo)model, jsonobject);
  }
  
  private static void fillFromJson(RewardInfo rewardInfo, JSONObject jsonObject)
  {
    if (jsonObject == null) {
      return;
    }
    // The fallback for a missing or non-numeric duration is decoded text parsed as an Integer;
    // that text must be a decimal integer, or the Integer constructor throws
    // NumberFormatException.
    rewardInfo.rewardDuration = jsonObject.optInt(NativeStringLoader.decodeString(new byte[] {}, 240), new Integer(NativeStringLoader.decodeString(new byte[] {}, 14)).intValue());
    rewardInfo.rewardCount = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[] {}, 32));
  }
  
  private static JSONObject toJson(RewardInfo rewardInfo, JSONObject jsonObject)
  {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // Duration is written even when it is 0, while a zero count is left out.
    JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[] {}, 61), rewardInfo.rewardDuration);
    if (rewardInfo.rewardCount != 0) {
      JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[] {}, 96), rewardInfo.rewardCount);
    }
    return jsonObject;
  }
}
