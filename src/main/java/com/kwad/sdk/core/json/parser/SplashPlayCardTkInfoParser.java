/*
 * Reads and writes one integer timeout on AdMatrixInfo.SplashPlayCardTKInfo. The interface methods
 * cast and delegate. Reading uses a fallback value taken from a decoded string, and writing always
 * emits the field.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.oo.nativeutil.NativeStringLoader;

import static app.crypto.Base64DecryptorKt.decodeBase64;

import org.json.JSONObject;

public final class SplashPlayCardTkInfoParser implements JsonParser2 {

  @Override
  public final void parseJson(final JsonModel jsonObject, final JSONObject jsonObject1) {
    readFields((AdMatrixInfo.SplashPlayCardTKInfo) jsonObject, jsonObject1);
  }

  @Override
  public final JSONObject toJson(final JsonModel jsonObject, final JSONObject jsonObject1) {
    return writeFields((AdMatrixInfo.SplashPlayCardTKInfo) jsonObject, jsonObject1);
  }

  private static void readFields(final AdMatrixInfo.SplashPlayCardTKInfo splashPlayCardTKInfo,
      final JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    // The fallback comes from parsing a decoded string with new Integer before optInt runs, so it
    // is computed even when the key is present. A non-numeric string throws NumberFormatException
    // here, and that happens whatever the JSON holds.
    splashPlayCardTKInfo.tkTimeout = jsonObject.optInt(
        NativeStringLoader.decodeString(new byte[]{}, 173),
        new Integer(decodeBase64(new byte[]{}, 55)).intValue());
  }

  private static JSONObject writeFields(final AdMatrixInfo.SplashPlayCardTKInfo splashPlayCardTKInfo,
      JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // Unlike the other writers in this package, this one has no zero check, so a tkTimeout of 0 is
    // still put into the object.
    JsonUtils.putValue(jsonObject,
        NativeStringLoader.decodeString(new byte[]{}, 129),
        splashPlayCardTKInfo.tkTimeout);
    return jsonObject;
  }
}
