/*
 * Reads and writes the single nested interaction-info object of a native matrix ad. Parsing hands
 * off to the nested model's own parseJson and writing to JsonUtils.putModel, so this adapter only
 * supplies the key and wires the two together.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class NativeMatrixAdInfoAdapter implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel model, JSONObject json) {
    readFromJson((AdMatrixInfo.NativeMatrixAdInfo) model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json) {
    return writeToJson((AdMatrixInfo.NativeMatrixAdInfo) model, json);
  }

  private static void readFromJson(AdMatrixInfo.NativeMatrixAdInfo nativeMatrixAdInfo, JSONObject json) {
    if (json == null) {
      return;
    }
    // Every parse of a non-null input replaces any earlier interaction object with a new one. This
    // happens even when the nested key is absent, in which case optJSONObject passes null to
    // parseJson.
    nativeMatrixAdInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
    nativeMatrixAdInfo.interactionInfo.parseJson(json.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 170)));
  }

  private static JSONObject writeToJson(AdMatrixInfo.NativeMatrixAdInfo nativeMatrixAdInfo, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    JsonUtils.putModel(json, NativeStringLoader.decodeString(new byte[]{}, 187), nativeMatrixAdInfo.interactionInfo);
    return json;
  }
}
