/*
 * Converts an AdInfo.CutRuleInfo between JSON and its three int fields: picHeight, viewTopMargin
 * and safeAreaHeight. The public a and b cast the generic b_2 model and delegate to private static
 * helpers, which use keys decoded on each call.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class dm implements d_2 {
  @Override
  public final void a(b_2 jsonModel, JSONObject jSONObject) {
    a((AdInfo.CutRuleInfo) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
    return b((AdInfo.CutRuleInfo) jsonModel, jSONObject);
  }

  private static void a(AdInfo.CutRuleInfo cutRuleInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    // optInt gives 0 when a key is missing or not numeric, so absent fields read as 0.
    cutRuleInfo.picHeight = jSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 100));
    cutRuleInfo.viewTopMargin = jSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 206));
    cutRuleInfo.safeAreaHeight = jSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 4));
  }

  private static JSONObject b(AdInfo.CutRuleInfo cutRuleInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    // Zero counts as unset and is left out, so a field read as 0 is never written back.
    if (cutRuleInfo.picHeight != 0) {
      JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 251), cutRuleInfo.picHeight);
    }
    if (cutRuleInfo.viewTopMargin != 0) {
      JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 160), cutRuleInfo.viewTopMargin);
    }
    if (cutRuleInfo.safeAreaHeight != 0) {
      JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 207), cutRuleInfo.safeAreaHeight);
    }
    return jSONObject;
  }
}
