/*
 * Reads and writes a WebCardVideoPositionHandler.VideoPosition, which holds four double ratio
 * fields and five int fields for the margins, size and border radius. a fills the model from a
 * JSONObject. b writes back only the fields that differ from zero, into the given object or into a
 * new one when given null, and returns that object. Both public overrides cast their b_2 argument,
 * so any other model type throws ClassCastException.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class ny implements d_2 {
  @Override
  public final void a(b_2 model, JSONObject object) {
    this.a((WebCardVideoPositionHandler.VideoPosition)model, object);
  }

  @Override
  public final JSONObject b(b_2 model, JSONObject object) {
    return this.b((WebCardVideoPositionHandler.VideoPosition)model, object);
  }


  private static void a(WebCardVideoPositionHandler.VideoPosition position, JSONObject object) {
    if (object != null) {
      // For a missing or non-numeric key, optDouble returns NaN, not 0, so an absent ratio leaves
      // NaN in the field; the int fields below fall back to 0 instead.
      position.leftMarginRation = object.optDouble(Base64DecryptorKt.decodeBase64(new byte[]{}, 252));
      position.topMarginRation = object.optDouble(NativeStringLoader.decodeString(new byte[]{}, 83));
      position.widthRation = object.optDouble(NativeStringLoader.decodeString(new byte[]{}, 82));
      position.heightWidthRation = object.optDouble(NativeStringLoader.decodeString(new byte[]{}, 169));
      position.leftMargin = object.optInt(NativeStringLoader.decodeString(new byte[]{}, 168));
      position.topMargin = object.optInt(NativeStringLoader.decodeString(new byte[]{}, 223));
      position.width = object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 135));
      position.height = object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 49));
      position.borderRadius = object.optInt(NativeStringLoader.decodeString(new byte[]{}, 11));
    }
  }

  private static JSONObject b(WebCardVideoPositionHandler.VideoPosition position, JSONObject object) {
    // A caller may pass an existing object to have these keys added to it, and that same instance
    // is returned.
    if (object == null) {
      object = new JSONObject();
    }

    // Zero ratios are left out. Under Java comparison NaN is not equal to 0.0, so a NaN ratio
    // passes this test and is handed to putValue.
    if (position.leftMarginRation != 0.0D) {
      JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 217), position.leftMarginRation);
    }

    if (position.topMarginRation != 0.0D) {
      JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 158), position.topMarginRation);
    }

    if (position.widthRation != 0.0D) {
      JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 242), position.widthRation);
    }

    if (position.heightWidthRation != 0.0D) {
      JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 184), position.heightWidthRation);
    }

    // Each int field is written only when nonzero, so zero margins, sizes and radius produce no
    // key at all.
    if (position.leftMargin != 0) {
      JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 163), position.leftMargin);
    }

    if (position.topMargin != 0) {
      JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 199), position.topMargin);
    }

    if (position.width != 0) {
      JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 156), position.width);
    }

    if (position.height != 0) {
      JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 215), position.height);
    }

    if (position.borderRadius != 0) {
      JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 154), position.borderRadius);
    }

    return object;
  }
}
