/*
 * Copies an int status and a boolean gn between a model of type a and a JSONObject: a reads them
 * from JSON, and b writes them into JSON. Both public overrides cast their b_2 argument, so a
 * model of any other type throws ClassCastException.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.components.ad.draw.view.c.a;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class nw implements d_2 {
  @Override
  public final void a(b_2 model, JSONObject object) {
    this.a((a)model, object);
  }

  @Override
  public final JSONObject b(b_2 model, JSONObject object) {
    return this.b((a)model, object);
  }


  private static void a(a data, JSONObject object) {
    // A null object leaves the model unchanged; absent keys read as 0 and false through optInt and
    // optBoolean.
    if (object != null) {
      data.status = object.optInt(NativeStringLoader.decodeString(new byte[]{}, 74));
      data.gn = object.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 43));
    }
  }

  private static JSONObject b(a data, JSONObject object) {
    if (object == null) {
      object = new JSONObject();
    }

    // A zero status and a false gn add no key, so a default model yields an empty object.
    if (data.status != 0) {
      JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 100), data.status);
    }

    if (data.gn) {
      JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 43), data.gn);
    }

    return object;
  }
}
