/*
 * Converts a KGeoInfo between its fields and a JSONObject: two doubles for latitude and longitude
 * and two integers for range and rate. parseJson and toJson cast the model to KGeoInfo and
 * delegate to the private static helpers. Values are read with optDouble and optInt and written
 * only when non-zero.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.kgeo.KGeoInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class KGeoInfoJson
  implements JsonParser2
{
  @Override
  public final void parseJson(JsonModel model, JSONObject jsonobject)
  {
    fillFromJson((KGeoInfo)model, jsonobject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject jsonobject)
  {
    return toJson((KGeoInfo)model, jsonobject);
  }
  
  private static void fillFromJson(KGeoInfo kGeoInfo, JSONObject jsonObject)
  {
    if (jsonObject == null) {
      return;
    }
    // optDouble returns NaN, not 0, when the key is missing or not numeric, while optInt returns
    // 0.
    kGeoInfo.latitude = jsonObject.optDouble(NativeStringLoader.decodeString(new byte[] {}, 214));
    kGeoInfo.longitude = jsonObject.optDouble(Base64DecryptorKt.decodeBase64(new byte[] {}, 90));
    kGeoInfo.range = jsonObject.optInt(NativeStringLoader.decodeString(new byte[] {}, 83));
    kGeoInfo.rate = jsonObject.optInt(NativeStringLoader.decodeString(new byte[] {}, 125));
  }
  
  private static JSONObject toJson(KGeoInfo kGeoInfo, JSONObject jsonObject)
  {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // A coordinate of exactly 0.0 is not written, so a point on the equator or prime meridian
    // leaves that key out.
    if (kGeoInfo.latitude != 0.0D) {
      JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[] {}, 43), kGeoInfo.latitude);
    }
    if (kGeoInfo.longitude != 0.0D) {
      JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[] {}, 88), kGeoInfo.longitude);
    }
    if (kGeoInfo.range != 0) {
      JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[] {}, 52), kGeoInfo.range);
    }
    if (kGeoInfo.rate != 0) {
      JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[] {}, 15), kGeoInfo.rate);
    }
    return jsonObject;
  }
}
