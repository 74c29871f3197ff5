/*
 * Converts an AdInfo.AdConversionInfo.DeeplinkItemInfo to and from JSON: two integer lists,
 * sceneConf and areaConf, and a url string. The public a and b cast the generic b_2 model and
 * delegate to private static overloads. Here a rebuilds both lists from JSON arrays, and b writes
 * both lists whatever they hold but writes the url only when it is non-empty.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class dq implements d_2 {
  @Override
  public final void a(b_2 jsonModel, JSONObject jSONObject) {
    a((AdInfo.AdConversionInfo.DeeplinkItemInfo) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
    return b((AdInfo.AdConversionInfo.DeeplinkItemInfo) jsonModel, jSONObject);
  }

  private static void a(AdInfo.AdConversionInfo.DeeplinkItemInfo deeplinkItemInfo,
      JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    // Lists are recreated before reading, so an absent array gives an empty list instead of stale
    // entries.
    deeplinkItemInfo.sceneConf = new ArrayList<>();
    JSONArray optJSONArray = jSONObject.optJSONArray(NativeStringLoader.decodeString(new byte[]{}, 8));
    int i = 0;
    if (optJSONArray != null) {
      for (int i2 = 0; i2 < optJSONArray.length(); i2++) {
        // Each element is cast to Integer, so a fractional, string or null entry throws
        // ClassCastException.
        deeplinkItemInfo.sceneConf.add((Integer) optJSONArray.opt(i2));
      }
    }
    deeplinkItemInfo.areaConf = new ArrayList<>();
    JSONArray optJSONArray2 = jSONObject.optJSONArray(NativeStringLoader.decodeString(new byte[]{}, 187));
    if (optJSONArray2 != null) {
      // The first loop used i2, so i is still 0 and this loop starts at the first element.
      while (i < optJSONArray2.length()) {
        deeplinkItemInfo.areaConf.add((Integer) optJSONArray2.opt(i));
        i++;
      }
    }
    deeplinkItemInfo.url = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 219));
    // optString reports an explicit JSON null as "null", and that text is normalized to "".
    if (JSONObject.NULL.toString().equals(deeplinkItemInfo.url)) {
      deeplinkItemInfo.url = "";
    }
  }

  private static JSONObject b(AdInfo.AdConversionInfo.DeeplinkItemInfo deeplinkItemInfo,
      JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 187),
        deeplinkItemInfo.sceneConf);
    JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 54),
        deeplinkItemInfo.areaConf);
    if (deeplinkItemInfo.url != null && !deeplinkItemInfo.url.equals("")) {
      JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 108), deeplinkItemInfo.url);
    }
    return jSONObject;
  }
}
