/*
 * Maps the single int field auo of h to and from JSON. The public a and b cast the generic b_2
 * model to h and delegate to private static overloads.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.components.core.webview.tachikoma.c.h;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class dp implements d_2 {
  @Override
  public final void a(b_2 jsonModel, JSONObject jSONObject) {
    a((h) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
    return b((h) jsonModel, jSONObject);
  }

  private static void a(h tachikomaInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    // A missing or non-numeric value reads as 0.
    tachikomaInfo.auo = jSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 244));
  }

  private static JSONObject b(h tachikomaInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    // Zero counts as unset and is not written.
    if (tachikomaInfo.auo != 0) {
      JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 236), tachikomaInfo.auo);
    }
    return jSONObject;
  }
}
