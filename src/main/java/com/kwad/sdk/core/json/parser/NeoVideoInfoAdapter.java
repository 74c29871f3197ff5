/*
 * Reads and writes the nested interaction-info object of a neo video entry. The nested JSON goes
 * to the interaction model's own parseJson on read, and JsonUtils.putModel writes it back.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class NeoVideoInfoAdapter implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel model, JSONObject json) {
    readFromJson((AdMatrixInfo.NeoVideoInfo) model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json) {
    return writeToJson((AdMatrixInfo.NeoVideoInfo) model, json);
  }

  private static void readFromJson(AdMatrixInfo.NeoVideoInfo neoVideoInfo, JSONObject json) {
    if (json == null) {
      return;
    }
    // Every parse of a non-null input builds a new interaction object, so values from an earlier
    // parse never remain. When the key is absent, parseJson receives null.
    neoVideoInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
    neoVideoInfo.interactionInfo.parseJson(json.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 201)));
  }

  private static JSONObject writeToJson(AdMatrixInfo.NeoVideoInfo neoVideoInfo, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    JsonUtils.putModel(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 167), neoVideoInfo.interactionInfo);
    return json;
  }
}
