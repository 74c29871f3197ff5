/*
 * Serialises a LiveConfigBlock as three nested JSON objects, one each for its LiveConfigInfo,
 * LiveConfigDetail and LiveCdnConfig. Parsing hands each nested object to the matching model's own
 * parseJson, and writing stores each model through JsonUtils.putJsonModel. The field layout inside
 * each sub-object is therefore decided by those classes.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.innerEc.live.config.net.LiveCdnConfig;
import com.kwad.components.core.innerEc.live.config.net.LiveConfigBlock;
import com.kwad.components.core.innerEc.live.config.net.LiveConfigDetail;
import com.kwad.components.core.innerEc.live.config.net.LiveConfigInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class LiveConfigNetJson
  implements JsonParser2
{
  @Override
  public final void parseJson(JsonModel model, JSONObject jsonobject)
  {
    fillFromJson((LiveConfigBlock)model, jsonobject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject jsonobject)
  {
    return toJson((LiveConfigBlock)model, jsonobject);
  }
  
  private static void fillFromJson(LiveConfigBlock liveConfigBlock, JSONObject jsonObject)
  {
    if (jsonObject == null) {
      return;
    }
    // Fresh sub-models are created on every call, replacing any existing ones even when the key is
    // missing; optJSONObject then passes null for a missing or non-object value.
    liveConfigBlock.configInfo = new LiveConfigInfo();
    liveConfigBlock.configInfo.parseJson(jsonObject.optJSONObject(NativeStringLoader.decodeString(new byte[] {}, 135)));
    liveConfigBlock.configDetail = new LiveConfigDetail();
    liveConfigBlock.configDetail.parseJson(jsonObject.optJSONObject(NativeStringLoader.decodeString(new byte[] {}, 6)));
    liveConfigBlock.cdnConfig = new LiveCdnConfig();
    liveConfigBlock.cdnConfig.parseJson(jsonObject.optJSONObject(NativeStringLoader.decodeString(new byte[] {}, 190)));
  }
  
  private static JSONObject toJson(LiveConfigBlock liveConfigBlock, JSONObject jsonObject)
  {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // Unlike the scalar parsers, no field is skipped here; how a null sub-model is handled is up
    // to putJsonModel.
    JsonUtils.putJsonModel(jsonObject, Base64DecryptorKt.decodeBase64(new byte[] {}, 30), liveConfigBlock.configInfo);
    JsonUtils.putJsonModel(jsonObject, Base64DecryptorKt.decodeBase64(new byte[] {}, 171), liveConfigBlock.configDetail);
    JsonUtils.putJsonModel(jsonObject, Base64DecryptorKt.decodeBase64(new byte[] {}, 83), liveConfigBlock.cdnConfig);
    return jsonObject;
  }
}
