/*
 * Reads and writes the integer list angle of AdMatrixInfo.SlideInfo under a key name decoded at
 * run time. Each parse of a non-null object replaces the list, and toJson hands the list to
 * JsonUtils.putValue without checking it.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SlideInfoParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
    parseJson((AdMatrixInfo.SlideInfo) jsonModel, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return toJson((AdMatrixInfo.SlideInfo) jsonModel, jsonObject);
  }

  private static void parseJson(AdMatrixInfo.SlideInfo slideInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }

    slideInfo.angle = new ArrayList<>();
    JSONArray jsonArray =
        jsonObject.optJSONArray(NativeStringLoader.decodeString(new byte[]{}, 191));
    if (jsonArray != null) {
      for (int i = 0; i < jsonArray.length(); i++) {
        // The cast requires each element to be held as an Integer: [30, 45] yields 30 and 45, but
        // a value such as 1.5 (a Double) or a JSON null throws ClassCastException out of parseJson
        // and leaves the list partly filled.
        slideInfo.angle.add((Integer) jsonArray.opt(i));
      }
    }
  }

  private static JSONObject toJson(AdMatrixInfo.SlideInfo slideInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }

    JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 82), slideInfo.angle);
    return jsonObject;
  }
}
