/*
 * Serializes an AdGlobalConfigInfo.CycleAggregationInfo, which holds a boolean switch and an int
 * interval. The public a and b cast the generic b_2 model and delegate to private static
 * overloads. These read with optBoolean and optInt and write through JsonUtils.putValue.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class do_ implements d_2 {
  @Override
  public final void a(b_2 jsonModel, JSONObject jSONObject) {
    a((AdGlobalConfigInfo.CycleAggregationInfo) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
    return b((AdGlobalConfigInfo.CycleAggregationInfo) jsonModel, jSONObject);
  }

  private static void a(
      AdGlobalConfigInfo.CycleAggregationInfo cycleAggregationInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    // optBoolean yields false and optInt yields 0 when a key is missing or can't be converted.
    cycleAggregationInfo.cycleAggregationSwitch =
        jSONObject.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 4));
    cycleAggregationInfo.cycleAggregationInterval =
        jSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 249));
  }

  private static JSONObject b(
      AdGlobalConfigInfo.CycleAggregationInfo cycleAggregationInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    // Only non-default values are written: a false switch or a zero interval is omitted, so
    // defaults never appear in the output.
    if (cycleAggregationInfo.cycleAggregationSwitch) {
      JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 247), cycleAggregationInfo.cycleAggregationSwitch);
    }
    if (cycleAggregationInfo.cycleAggregationInterval != 0) {
      JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 218),
          cycleAggregationInfo.cycleAggregationInterval);
    }
    return jSONObject;
  }
}
