/*
 * Converts b to and from JSON: an int status and three strings, url, aKa and aKh. The public a and
 * b cast the generic b_2 model and delegate to private static overloads. These pull each field
 * with optInt or optString and write back only non-default values.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.commercial.e.b;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class dr implements d_2 {
  @Override
  public final void a(b_2 jsonModel, JSONObject jSONObject) {
    a((b) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
    return b((b) jsonModel, jSONObject);
  }

  private static void a(b eventReport, JSONObject jSONObject) {
    // With no source object, the model keeps its current values.
    if (jSONObject == null) {
      return;
    }
    // A missing or non-numeric status reads as 0, and missing strings read as "" from optString.
    eventReport.status = jSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 241));
    eventReport.url = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 211));
    // Each string turns an explicit JSON null, which optString reports as "null", into "".
    if (JSONObject.NULL.toString().equals(eventReport.url)) {
      eventReport.url = "";
    }
    eventReport.aKa = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 47));
    if (JSONObject.NULL.toString().equals(eventReport.aKa)) {
      eventReport.aKa = "";
    }
    eventReport.aKh = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 62));
    if (JSONObject.NULL.toString().equals(eventReport.aKh)) {
      eventReport.aKh = "";
    }
  }

  private static JSONObject b(b eventReport, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    // A zero status and null or empty strings are left out of the output.
    if (eventReport.status != 0) {
      JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 202), eventReport.status);
    }
    if (eventReport.url != null && !eventReport.url.equals("")) {
      JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 178), eventReport.url);
    }
    if (eventReport.aKa != null && !eventReport.aKa.equals("")) {
      JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 214), eventReport.aKa);
    }
    if (eventReport.aKh != null && !eventReport.aKh.equals("")) {
      JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 155), eventReport.aKh);
    }
    return jSONObject;
  }
}
