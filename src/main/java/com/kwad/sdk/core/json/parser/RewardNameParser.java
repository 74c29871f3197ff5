/*
 * Converts the single name string of a NameInfo to and from JSON. A missing or JSON-null name
 * reads back as "", and a null or empty name is left out when writing.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.jsbridge.DefaultNameHandler.NameInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class RewardNameParser implements JsonParser2 {

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
    readFields((NameInfo) jsonModel, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return writeFields((NameInfo) jsonModel, jsonObject);
  }

  private static void readFields(NameInfo nameInfo, JSONObject jsonObject) {
    // A null source returns at once, leaving name as it was.
    if (jsonObject == null) {
      return;
    }
    nameInfo.name = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 188));
    if (JSONObject.NULL.toString().equals(nameInfo.name)) {
      nameInfo.name = "";
    }
  }

  private static JSONObject writeFields(NameInfo nameInfo, JSONObject jsonObject) {
    // A caller can pass null to get a fresh object, or pass an existing one so the name is added
    // into it.
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    if (nameInfo.name != null && !nameInfo.name.equals("")) {
      JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 253), nameInfo.name);
    }
    return jsonObject;
  }
}
