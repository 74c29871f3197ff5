/*
 * Converts an AdInfo.H5Config to and from JSON for the JsonParser2 interface: parseJson and toJson
 * cast the JsonModel to H5Config and delegate to private static helpers. Reading fills six fields
 * from keys produced by NativeStringLoader, while writing skips most fields left at zero, empty or
 * false, so such values come back on the next read as absent keys and hence as the optInt,
 * optString or optBoolean defaults.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class H5ConfigJsonParser
  implements JsonParser2
{
  @Override
  public final void parseJson(JsonModel model, JSONObject json)
  {
    readFromJson((AdInfo.H5Config) model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return writeToJson((AdInfo.H5Config) model, json);
  }

  private static void readFromJson(AdInfo.H5Config config, JSONObject json)
  {
    if (json == null) {
      return;
    }
    config.apiMisTouch = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 100));
    config.apiAdTag = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 204));
    config.apiBreathLamp = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 88));
    config.tagTip = json.optString(NativeStringLoader.decodeString(new byte[]{}, 105));
    // optString renders a JSON null as the text of JSONObject.NULL, so that text is turned into an
    // empty string, which writeToJson then treats as absent.
    if (JSONObject.NULL.toString().equals(config.tagTip)) {
      config.tagTip = "";
    }
    config.aggregateMiddlePageShowPathSwitch = json.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 22));
    // Unlike the other fields, deeplinkOptimizeSwitch falls back to a Boolean parsed from a
    // decoded string when the key is absent or not a boolean.
    config.deeplinkOptimizeSwitch = json.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 248), new Boolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 20)).booleanValue());
  }

  private static JSONObject writeToJson(AdInfo.H5Config config, JSONObject json)
  {
    if (json == null) {
      json = new JSONObject();
    }
    if (config.apiMisTouch != 0) {
      JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 182), config.apiMisTouch);
    }
    if (config.apiAdTag != 0) {
      JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 253), config.apiAdTag);
    }
    if (config.apiBreathLamp != 0) {
      JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 111), config.apiBreathLamp);
    }
    if ((config.tagTip != null) && (!config.tagTip.equals(""))) {
      JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 211), config.tagTip);
    }
    if (config.aggregateMiddlePageShowPathSwitch) {
      JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 89), config.aggregateMiddlePageShowPathSwitch);
    }
    // Written even when false, because the read side's fallback comes from a decoded string rather
    // than false, so omitting the key could change the value on re-read.
    JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 136), config.deeplinkOptimizeSwitch);
    return json;
  }
}
