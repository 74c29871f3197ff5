/*
 * Converts an AdVideoPreCacheConfig model to and from JSON: parseJson fills its size and flag from
 * a JSON object, and toJson writes them into a caller's object or a new one. Every key is decoded
 * at runtime.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

/**
 * @description AdVideoPreCacheConfig 解析器
 */
public final class AdVideoPreCacheConfigParser implements JsonParser {

  @Override
  public final void parseJson(JsonModel model, JSONObject json) {

    // The cast runs before the null check, so a model of another type throws even when json is
    // null.
    final AdVideoPreCacheConfig adVideoPreCacheConfig = (AdVideoPreCacheConfig) model;
    // A null json leaves the model untouched. Otherwise a missing size key falls back to an
    // Integer parsed from decoded text, and that parse runs on every call, even when the key is
    // present.
    if (json == null) {
      return;
    }

    // 预缓存大小
    adVideoPreCacheConfig.adVideoPreCacheSize = json.optInt(
            Base64DecryptorKt.decodeBase64(new byte[]{}, 55), new Integer(Base64DecryptorKt.decodeBase64(new byte[]{}, 143)));

    // 是否继续加载完整视频
    adVideoPreCacheConfig.continueLoadingAll = json.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 227));

  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject parentJson) {

    final AdVideoPreCacheConfig adVideoPreCacheConfig = (AdVideoPreCacheConfig) model;
    if (parentJson == null) {
      parentJson = new JSONObject();
    }

    // The size is written even when it is 0, while the flag is written only when true, so false is
    // shown by the key's absence.
    JsonUtils.putValue(parentJson, Base64DecryptorKt.decodeBase64(new byte[]{}, 67), adVideoPreCacheConfig.adVideoPreCacheSize);

    if (adVideoPreCacheConfig.continueLoadingAll) {
      JsonUtils.putValue(parentJson, NativeStringLoader.decodeString(new byte[]{}, 87), adVideoPreCacheConfig.continueLoadingAll);
    }

    return parentJson;
  }
}
