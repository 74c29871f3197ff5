/*
 * Converts the two flags, the int and the long of TachikomaConfig to and from a JSONObject, using
 * key names decoded at run time. Absent keys parse as false or 0, and toJson emits only true flags
 * and non-zero numbers, so a config left at its defaults adds no keys.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaConfig;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class TachikomaConfigParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
    parseJson((TachikomaConfig) jsonModel, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return toJson((TachikomaConfig) jsonModel, jsonObject);
  }

  private static void parseJson(TachikomaConfig tachikomaConfig, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }

    // Parsing assigns every field, so an object missing a key resets that field to false or 0
    // instead of keeping its earlier value.
    tachikomaConfig.enabled = jsonObject.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 68));

    tachikomaConfig.needReport =
        jsonObject.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 36));

    tachikomaConfig.showTime = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 108));

    // optLong coerces numeric strings, e.g. "1500" becomes 1500, and returns 0 for an absent or
    // unreadable value.
    tachikomaConfig.duration = jsonObject.optLong(NativeStringLoader.decodeString(new byte[]{}, 18));
  }

  private static JSONObject toJson(TachikomaConfig tachikomaConfig, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // A false flag is left out rather than written as false.
    if (tachikomaConfig.enabled) {
      JsonUtils.putValue(
          jsonObject, NativeStringLoader.decodeString(new byte[]{}, 221), tachikomaConfig.enabled);
    }
    if (tachikomaConfig.needReport) {
      JsonUtils.putValue(
          jsonObject, NativeStringLoader.decodeString(new byte[]{}, 233), tachikomaConfig.needReport);
    }
    if (tachikomaConfig.showTime != 0) {
      JsonUtils.putValue(
          jsonObject, NativeStringLoader.decodeString(new byte[]{}, 243), tachikomaConfig.showTime);
    }
    if (tachikomaConfig.duration != 0) {
      JsonUtils.putValue(
          jsonObject, NativeStringLoader.decodeString(new byte[]{}, 2), tachikomaConfig.duration);
    }
    return jsonObject;
  }
}
