/*
 * Fills and writes an a_2 model with three string lists (bds, bdt, bdu) and one double (bdv). The
 * public a and b cast the generic b_2 model and delegate to private static overloads. Here a
 * rebuilds each list from a JSON array, and b passes all four fields to putValue.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.crash.a_2;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class dl implements d_2 {
  @Override
  public final void a(b_2 jsonModel, JSONObject jSONObject) {
    a((a_2) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
    return b((a_2) jsonModel, jSONObject);
  }

  private static void a(a_2 crashInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    // Each list is replaced with a fresh one before reading, so a missing array gives an empty
    // list rather than keeping old entries.
    crashInfo.bds = new ArrayList();
    JSONArray optJSONArray = jSONObject.optJSONArray(NativeStringLoader.decodeString(new byte[]{}, 246));
    int i = 0;
    if (optJSONArray != null) {
      for (int i2 = 0; i2 < optJSONArray.length(); i2++) {
        // Elements are cast to String, so a number or null entry throws ClassCastException.
        crashInfo.bds.add((String) optJSONArray.opt(i2));
      }
    }
    crashInfo.bdt = new ArrayList();
    JSONArray optJSONArray2 = jSONObject.optJSONArray(NativeStringLoader.decodeString(new byte[]{}, 33));
    if (optJSONArray2 != null) {
      for (int i3 = 0; i3 < optJSONArray2.length(); i3++) {
        crashInfo.bdt.add((String) optJSONArray2.opt(i3));
      }
    }
    crashInfo.bdu = new ArrayList();
    JSONArray optJSONArray3 = jSONObject.optJSONArray(NativeStringLoader.decodeString(new byte[]{}, 128));
    if (optJSONArray3 != null) {
      // The first two loops used their own counters i2 and i3, so i is still 0 and this walk also
      // starts at the first element.
      while (i < optJSONArray3.length()) {
        crashInfo.bdu.add((String) optJSONArray3.opt(i));
        i++;
      }
    }
    // When the key is absent or not numeric, the fallback is a double parsed from a decoded string
    // on each call.
    crashInfo.bdv = jSONObject.optDouble(NativeStringLoader.decodeString(new byte[]{}, 168), new Double(Base64DecryptorKt.decodeBase64(new byte[]{}, 7)).doubleValue());
  }

  private static JSONObject b(a_2 crashInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    // Unlike the other mappers, nothing is skipped here: each field is passed to putValue whatever
    // its value.
    JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 191), crashInfo.bds);
    JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 144), crashInfo.bdt);
    JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 1), crashInfo.bdu);
    JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 185), crashInfo.bdv);
    return jSONObject;
  }
}
