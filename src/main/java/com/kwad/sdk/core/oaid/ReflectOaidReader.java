/*
 * Gets the identifier by creating an instance of a class named at runtime through reflection, then
 * calling one of its methods with the stored context. It returns an empty string if any step
 * throws.
 */
package com.kwad.sdk.core.oaid;

import android.content.Context;

import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.utils.ReflectUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

/**
 * Reads the OAID by reflectively calling a helper class.
 */
public final class ReflectOaidReader {

  private Context mContext;

  public ReflectOaidReader(Context context) {
    mContext = context;
  }

  public final String getOAID() {
    String oaid = "";
    try {
      Object oaidHelper = ReflectUtils.newInstance(Base64DecryptorKt.decodeBase64(new byte[]{}, 147));
      // The cast expects the reflected method to return a String; any other type throws
      // ClassCastException, which the catch below handles by keeping the empty result.
      oaid = (String) ReflectUtils.callMethod(oaidHelper, Base64DecryptorKt.decodeBase64(new byte[]{}, 86), mContext);
      Logger2.i(NativeStringLoader.decodeString(new byte[]{}, 204), new StringBuilder(Base64DecryptorKt.decodeBase64(new byte[]{}, 242)).append(oaid).toString());
    } catch (Exception e) {
      Logger2.i(NativeStringLoader.decodeString(new byte[]{}, 18), Base64DecryptorKt.decodeBase64(new byte[]{}, 151));
      Logger2.printStackTraceOnly(e);
    }
    return oaid;
  }

}
