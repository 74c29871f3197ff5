/*
 * Reads and writes the two string fields aou and aov of an e model: a fills them from a JSONObject
 * and b adds them to one. Both public overrides cast their b_2 argument to e.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.components.core.video.a.e;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class oc implements d_2 {
  @Override
  public final void a(b_2 model, JSONObject object) {
    this.a((e)model, object);
  }

  @Override
  public final JSONObject b(b_2 model, JSONObject object) {
    return this.b((e)model, object);
  }


  private static void a(e data, JSONObject object) {
    if (object != null) {
      data.aou = object.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 156));
      // A value that optString renders as the text "null" is stored as an empty string, which
      // keeps that literal out of the field.
      if (JSONObject.NULL.toString().equals(data.aou)) {
        data.aou = "";
      }

      data.aov = object.optString(NativeStringLoader.decodeString(new byte[]{}, 14));
      if (JSONObject.NULL.toString().equals(data.aov)) {
        data.aov = "";
      }
    }
  }

  private static JSONObject b(e data, JSONObject object) {
    if (object == null) {
      object = new JSONObject();
    }

    // Null or empty strings are skipped, so a model with neither field set returns the object
    // unchanged.
    if (data.aou != null && !data.aou.equals("")) {
      JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 252), data.aou);
    }

    if (data.aov != null && !data.aov.equals("")) {
      JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 159), data.aov);
    }

    return object;
  }
}
