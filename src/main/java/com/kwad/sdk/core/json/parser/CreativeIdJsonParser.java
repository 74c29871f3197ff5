/*
 * Maps a CreativeIdHandler.CreativeIdInfo to and from a JSONObject for the JsonParser2 interface,
 * whose two entry points cast the generic JsonModel to that type and hand it to a private static
 * reader or writer.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.CreativeIdHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class CreativeIdJsonParser
  implements JsonParser2
{
  @Override
  public final void parseJson(JsonModel model, JSONObject json)
  {
    readFromJson((CreativeIdHandler.CreativeIdInfo) model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return writeToJson((CreativeIdHandler.CreativeIdInfo) model, json);
  }

  private static void readFromJson(CreativeIdHandler.CreativeIdInfo info, JSONObject json)
  {
    if (json == null) {
      return;
    }
    // A null object leaves creativeId untouched; otherwise an absent or non-numeric key yields the
    // fallback long parsed from a decoded string.
    info.creativeId = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 19), new Long(Base64DecryptorKt.decodeBase64(new byte[]{}, 218)).longValue());
  }

  private static JSONObject writeToJson(CreativeIdHandler.CreativeIdInfo info, JSONObject json)
  {
    // A null target gets a fresh JSONObject, so callers always receive a non-null result, and
    // creativeId is written even when it is zero.
    if (json == null) {
      json = new JSONObject();
    }
    JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 46), info.creativeId);
    return json;
  }
}
