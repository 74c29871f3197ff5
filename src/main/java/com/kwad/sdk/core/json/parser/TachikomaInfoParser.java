/*
 * Maps a TachikomaInfo model holding an int value and an enabled flag to and from JSON. parseJson
 * and toJson cast and delegate. The writer puts only non-default fields into the supplied or newly
 * created JSONObject and returns it.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import com.oo.nativeutil.NativeStringLoader;

import static app.crypto.Base64DecryptorKt.decodeBase64;

import org.json.JSONObject;

public final class TachikomaInfoParser implements JsonParser2 {

  @Override
  public final void parseJson(final JsonModel jsonObject, final JSONObject jsonObject1) {
    readFields((TachikomaInfo) jsonObject, jsonObject1);
  }

  @Override
  public final JSONObject toJson(final JsonModel jsonObject, final JSONObject jsonObject1) {
    return writeFields((TachikomaInfo) jsonObject, jsonObject1);
  }

  private static void readFields(final TachikomaInfo tachikomaInfo,
      final JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    // Missing keys read as 0 and false through optInt and optBoolean, so a null-free but empty
    // object resets both fields.
    tachikomaInfo.value = jsonObject.optInt(
        decodeBase64(new byte[]{}, 2));
    tachikomaInfo.enabled = jsonObject.optBoolean(
        NativeStringLoader.decodeString(new byte[]{}, 253));
  }

  private static JSONObject writeFields(final TachikomaInfo tachikomaInfo,
      JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // A value of 0 and a false flag are left out. For example, value 2 with enabled false writes
    // just one entry.
    if (tachikomaInfo.value != 0) {
      JsonUtils.putValue(jsonObject,
          NativeStringLoader.decodeString(new byte[]{}, 67),
          tachikomaInfo.value);
    }
    if (tachikomaInfo.enabled) {
      JsonUtils.putValue(jsonObject,
          decodeBase64(new byte[]{}, 226),
          tachikomaInfo.enabled);
    }
    return jsonObject;
  }


}
