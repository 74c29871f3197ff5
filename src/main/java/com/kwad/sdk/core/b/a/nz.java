/*
 * Reads and writes an int ri and two booleans, auD and aji, of a z model to and from a JSONObject:
 * a parses them and b writes them. Both public methods cast their b_2 argument to z.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.components.core.webview.tachikoma.c.z;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class nz implements d_2 {
  @Override
  public final void a(b_2 model, JSONObject object) {
    this.a((z)model, object);
  }

  @Override
  public final JSONObject b(b_2 model, JSONObject object) {
    return this.b((z)model, object);
  }


  private static void a(z data, JSONObject object) {
    // Without an object the model keeps its current values; absent keys give 0 and false.
    if (object != null) {
      data.ri = object.optInt(NativeStringLoader.decodeString(new byte[]{}, 32));
      data.auD = object.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 49));
      data.aji = object.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 139));
    }
  }

  private static JSONObject b(z data, JSONObject object) {
    if (object == null) {
      object = new JSONObject();
    }

    // Only a nonzero ri and true flags are written, so a default model returns the passed object
    // unchanged, or a new empty one.
    if (data.ri != 0) {
      JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 85), data.ri);
    }

    if (data.auD) {
      JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 29), data.auD);
    }

    if (data.aji) {
      JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 80), data.aji);
    }

    return object;
  }
}
