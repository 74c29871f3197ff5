/*
 * Converts the neo-scan aggregation scene settings, which are four booleans and two ints. Parsing
 * overwrites every field and uses false or 0 for any key that is absent or cannot be parsed.
 * Writing adds a boolean only when it is true and an int only when it is non-zero. When the caller
 * passes in an object, the new keys are added to it and any keys it already holds stay.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class NeoScanSceneInfoAdapter implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel model, JSONObject json) {
    readFromJson((AdGlobalConfigInfo.NeoScanAggregationSceneInfo) model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json) {
    return writeToJson((AdGlobalConfigInfo.NeoScanAggregationSceneInfo) model, json);
  }

  private static void readFromJson(AdGlobalConfigInfo.NeoScanAggregationSceneInfo neoScanAggregationSceneInfo, JSONObject json) {
    if (json == null) {
      return;
    }
    // optBoolean accepts a JSON boolean or the string "true" or "false" in any case. Anything
    // else, including 1 or 0, reads as false.
    neoScanAggregationSceneInfo.neoCountDownNeedSwipeTrigger = json.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 96));
    // A missing or non-numeric count-down time reads as 0. A fractional value such as 2.7 is cut
    // to 2 by optInt.
    neoScanAggregationSceneInfo.neoCountDownTime = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 249));
    neoScanAggregationSceneInfo.noActionStopCountDown = json.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 154));
    neoScanAggregationSceneInfo.noActionTime = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 89));
    neoScanAggregationSceneInfo.guidSwipezShowMore = json.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 28));
    neoScanAggregationSceneInfo.mute = json.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 135));
  }

  private static JSONObject writeToJson(AdGlobalConfigInfo.NeoScanAggregationSceneInfo neoScanAggregationSceneInfo, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    // Only true is written. False is the default that readFromJson restores from a missing key, so
    // leaving it out loses nothing.
    if (neoScanAggregationSceneInfo.neoCountDownNeedSwipeTrigger) {
      JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 134), neoScanAggregationSceneInfo.neoCountDownNeedSwipeTrigger);
    }
    // For the same reason a zero time is left out, and it reads back as 0.
    if (neoScanAggregationSceneInfo.neoCountDownTime != 0) {
      JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 137), neoScanAggregationSceneInfo.neoCountDownTime);
    }
    if (neoScanAggregationSceneInfo.noActionStopCountDown) {
      JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 240), neoScanAggregationSceneInfo.noActionStopCountDown);
    }
    if (neoScanAggregationSceneInfo.noActionTime != 0) {
      JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 114), neoScanAggregationSceneInfo.noActionTime);
    }
    if (neoScanAggregationSceneInfo.guidSwipezShowMore) {
      JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 157), neoScanAggregationSceneInfo.guidSwipezShowMore);
    }
    if (neoScanAggregationSceneInfo.mute) {
      JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 193), neoScanAggregationSceneInfo.mute);
    }
    return json;
  }
}
