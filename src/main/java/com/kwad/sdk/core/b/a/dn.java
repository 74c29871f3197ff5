/*
 * Reads and writes the three icon URL strings of an AdMatrixInfo.CycleAggregateInfo. The public a
 * and b cast the generic b_2 model to that type and pass it to private static overloads. Here a
 * fills cutIconUrl, refreshIconUrl and convertIconUrl from JSON, and b writes back only those that
 * hold text.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class dn implements d_2 {
  @Override
  public final void a(b_2 jsonModel, JSONObject jSONObject) {
    a((AdMatrixInfo.CycleAggregateInfo) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
    return b((AdMatrixInfo.CycleAggregateInfo) jsonModel, jSONObject);
  }

  private static void a(AdMatrixInfo.CycleAggregateInfo cycleAggregateInfo,
      JSONObject jSONObject) {
    // A null source leaves the model untouched rather than clearing its fields.
    if (jSONObject == null) {
      return;
    }
    cycleAggregateInfo.cutIconUrl = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 52));
    // optString returns the text "null" for an explicit JSON null; it is turned into "" so that
    // callers see either a real value or an empty string.
    if (JSONObject.NULL.toString().equals(cycleAggregateInfo.cutIconUrl)) {
      cycleAggregateInfo.cutIconUrl = "";
    }
    cycleAggregateInfo.refreshIconUrl = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 81));
    if (JSONObject.NULL.toString().equals(cycleAggregateInfo.refreshIconUrl)) {
      cycleAggregateInfo.refreshIconUrl = "";
    }
    cycleAggregateInfo.convertIconUrl = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 97));
    if (JSONObject.NULL.toString().equals(cycleAggregateInfo.convertIconUrl)) {
      cycleAggregateInfo.convertIconUrl = "";
    }
  }

  private static JSONObject b(AdMatrixInfo.CycleAggregateInfo cycleAggregateInfo,
      JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    // Null and empty URLs are skipped, which matches the read path, where a missing key reads as
    // "".
    if (cycleAggregateInfo.cutIconUrl != null && !cycleAggregateInfo.cutIconUrl.equals("")) {
      JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 103), cycleAggregateInfo.cutIconUrl);
    }
    if (cycleAggregateInfo.refreshIconUrl != null && !cycleAggregateInfo.refreshIconUrl.equals("")) {
      JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 183), cycleAggregateInfo.refreshIconUrl);
    }
    if (cycleAggregateInfo.convertIconUrl != null && !cycleAggregateInfo.convertIconUrl.equals("")) {
      JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 164), cycleAggregateInfo.convertIconUrl);
    }
    return jSONObject;
  }
}
