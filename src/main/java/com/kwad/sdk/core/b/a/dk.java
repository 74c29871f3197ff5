/*
 * Maps a LiveInfo.CoverUrlCdn to and from JSON. The public a and b cast the generic b_2 model to
 * that type and hand it to private static overloads, which read or write its one coverUrlCdn
 * string under a key decoded on each call.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.LiveInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class dk implements d_2 {
  @Override
  public final void a(b_2 jsonModel, JSONObject jSONObject) {
    // A model of any other type fails this cast with ClassCastException.
    a((LiveInfo.CoverUrlCdn) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
    return b((LiveInfo.CoverUrlCdn) jsonModel, jSONObject);
  }

  private static void a(LiveInfo.CoverUrlCdn coverUrlCdn, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    coverUrlCdn.coverUrlCdn = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 231));
    // optString reports an explicit JSON null as the text "null", so that text is folded to "".
    if (JSONObject.NULL.toString().equals(coverUrlCdn.coverUrlCdn)) {
      coverUrlCdn.coverUrlCdn = "";
    }
  }

  private static JSONObject b(LiveInfo.CoverUrlCdn coverUrlCdn,
      JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    // A null or empty value is left out of the output.
    if (coverUrlCdn.coverUrlCdn != null && !coverUrlCdn.coverUrlCdn.equals("")) {
      JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 24), coverUrlCdn.coverUrlCdn);
    }
    return jSONObject;
  }
}
