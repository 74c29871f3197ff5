/*
 * Copies an AppInfoModel to and from a JSONObject. parseJson and toJson only cast the generic
 * JsonModel and hand off to the private static pair below, which read or write each field under a
 * key produced at run time by a decoder call. Reading fills integer fields with optInt and string
 * fields with optString, turning the text "null" into an empty string. Writing skips zero numbers
 * and null or empty strings, so those fields are simply absent from the output.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jsPublicBridge.handlers.model.AppInfoModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class AppInfoJson
  implements JsonParser2
{
  /**
   * Throws ClassCastException if model is not an AppInfoModel; the model is filled in place.
   */
  @Override
  public final void parseJson(JsonModel model, JSONObject jsonobject)
  {
    fillFromJson((AppInfoModel)model, jsonobject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject jsonobject)
  {
    return toJson((AppInfoModel)model, jsonobject);
  }
  
  private static void fillFromJson(AppInfoModel appInfoModel, JSONObject jsonObject)
  {
    // A null object leaves every field of the model as it was, rather than resetting it.
    if (jsonObject == null) {
      return;
    }
    // optInt yields 0 when the key is absent or its value cannot be read as a number, so a missing
    // code and a real 0 look the same.
    appInfoModel.sdkVersionCode = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[] {}, 142));
    appInfoModel.osVersionCode = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[] {}, 155));
    appInfoModel.buildCode = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[] {}, 18));
    appInfoModel.appVersion = jsonObject.optString(NativeStringLoader.decodeString(new byte[] {}, 33));
    // Text equal to "null" is mapped to an empty string, so it is stored like a missing value,
    // which toJson then leaves out.
    if (JSONObject.NULL.toString().equals(appInfoModel.appVersion)) {
      appInfoModel.appVersion = "";
    }
    appInfoModel.netType = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[] {}, 206));
    appInfoModel.deviceBrand = jsonObject.optString(NativeStringLoader.decodeString(new byte[] {}, 19));
    if (JSONObject.NULL.toString().equals(appInfoModel.deviceBrand)) {
      appInfoModel.deviceBrand = "";
    }
    appInfoModel.deviceModel = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[] {}, 194));
    if (JSONObject.NULL.toString().equals(appInfoModel.deviceModel)) {
      appInfoModel.deviceModel = "";
    }
    appInfoModel.osVersion = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[] {}, 155));
    if (JSONObject.NULL.toString().equals(appInfoModel.osVersion)) {
      appInfoModel.osVersion = "";
    }
  }
  
  /**
   * Writes into the given object, or a new one when it is null, and returns it; a caller's object
   * is changed in place, and keys it already holds that this method does not write are kept.
   */
  private static JSONObject toJson(AppInfoModel appInfoModel, JSONObject jsonObject)
  {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // Zero is skipped: with sdkVersionCode 0 no key is written, and optInt on an absent key gives
    // 0 again.
    if (appInfoModel.sdkVersionCode != 0) {
      JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[] {}, 55), appInfoModel.sdkVersionCode);
    }
    if (appInfoModel.osVersionCode != 0) {
      JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[] {}, 150), appInfoModel.osVersionCode);
    }
    if (appInfoModel.buildCode != 0) {
      JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[] {}, 78), appInfoModel.buildCode);
    }
    // Null and empty strings are both left out, so after a parse that turned "null" into ""
    // nothing is written for that field.
    if ((appInfoModel.appVersion != null) && (!appInfoModel.appVersion.equals(""))) {
      JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[] {}, 158), appInfoModel.appVersion);
    }
    if (appInfoModel.netType != 0) {
      JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[] {}, 52), appInfoModel.netType);
    }
    if ((appInfoModel.deviceBrand != null) && (!appInfoModel.deviceBrand.equals(""))) {
      JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[] {}, 94), appInfoModel.deviceBrand);
    }
    if ((appInfoModel.deviceModel != null) && (!appInfoModel.deviceModel.equals(""))) {
      JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[] {}, 130), appInfoModel.deviceModel);
    }
    if ((appInfoModel.osVersion != null) && (!appInfoModel.osVersion.equals(""))) {
      JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[] {}, 86), appInfoModel.osVersion);
    }
    return jsonObject;
  }
}
