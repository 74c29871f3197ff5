/*
 * Converts the single string arw of the model a nested in the jshandler ay class to and from a
 * JSONObject. The public a and b cast their b_2 argument and pass it to the static helpers.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.components.core.webview.jshandler.ay.a;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class od implements d_2 {
  @Override
  public final void a(b_2 model, JSONObject object) {
    this.a((a)model, object);
  }

  @Override
  public final JSONObject b(b_2 model, JSONObject object) {
    return this.b((a)model, object);
  }


  private static void a(a data, JSONObject object) {
    if (object != null) {
      data.arw = object.optString(NativeStringLoader.decodeString(new byte[]{}, 179));
      // The text "null" from optString becomes an empty string, the same form that b treats as
      // unset.
      if (JSONObject.NULL.toString().equals(data.arw)) {
        data.arw = "";
      }
    }

  }

  private static JSONObject b(a data, JSONObject object) {
    if (object == null) {
      object = new JSONObject();
    }

    // Skipped when null or empty, so b may return an empty object.
    if (data.arw != null && !data.arw.equals("")) {
      JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 229), data.arw);
    }

    return object;
  }
}
