/*
 * Moves the three string fields of AdInfo.SmallAppJumpInfo between the model and a JSONObject,
 * using the same cast-and-delegate pair as the other parsers and key names decoded at run time.
 * Parsing turns absent or JSON-null values into "", and toJson writes only non-empty fields. A
 * model holding only "" therefore adds nothing, leaving a supplied object unchanged or returning
 * an empty new one.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class SmallAppJumpInfoParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
    parseJson((AdInfo.SmallAppJumpInfo) jsonModel, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return toJson((AdInfo.SmallAppJumpInfo) jsonModel, jsonObject);
  }

  private static void parseJson(AdInfo.SmallAppJumpInfo smallAppJumpInfo, JSONObject jsonObject) {
    // Returning early leaves all three fields unchanged, so values from an earlier parse survive a
    // null input.
    if (jsonObject == null) {
      return;
    }

    // optString turns non-string values into text, e.g. the number 123 becomes "123".
    smallAppJumpInfo.smallAppJumpUrl =
        jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 242));
    if (JSONObject.NULL.toString().equals(smallAppJumpInfo.smallAppJumpUrl)) {
      smallAppJumpInfo.smallAppJumpUrl = "";
    }

    smallAppJumpInfo.originId = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 21));
    if (JSONObject.NULL.toString().equals(smallAppJumpInfo.originId)) {
      smallAppJumpInfo.originId = "";
    }

    smallAppJumpInfo.mediaSmallAppId =
        jsonObject.optString(NativeStringLoader.decodeString(new byte[]{}, 71));
    if (JSONObject.NULL.toString().equals(smallAppJumpInfo.mediaSmallAppId)) {
      smallAppJumpInfo.mediaSmallAppId = "";
    }
  }

  private static JSONObject toJson(AdInfo.SmallAppJumpInfo smallAppJumpInfo, JSONObject jsonObject) {
    // A null target is replaced by a new object, and that new object is the one returned.
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // Null and "" are treated alike: neither writes a key.
    if (smallAppJumpInfo.smallAppJumpUrl != null && !smallAppJumpInfo.smallAppJumpUrl.equals("")) {
      JsonUtils.putValue(
          jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 51), smallAppJumpInfo.smallAppJumpUrl);
    }
    if (smallAppJumpInfo.originId != null && !smallAppJumpInfo.originId.equals("")) {
      JsonUtils.putValue(
          jsonObject, NativeStringLoader.decodeString(new byte[]{}, 60), smallAppJumpInfo.originId);
    }
    if (smallAppJumpInfo.mediaSmallAppId != null && !smallAppJumpInfo.mediaSmallAppId.equals("")) {
      JsonUtils.putValue(
          jsonObject, NativeStringLoader.decodeString(new byte[]{}, 56), smallAppJumpInfo.mediaSmallAppId);
    }
    return jsonObject;
  }
}
