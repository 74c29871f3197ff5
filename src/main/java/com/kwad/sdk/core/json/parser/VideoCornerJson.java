/*
 * Converts the four corner values of a WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel
 * (topLeft, topRight, bottomRight and bottomLeft) to and from JSON doubles. parseJson and toJson
 * cast the generic model and delegate to the private static helpers. These read with optDouble and
 * write only non-zero corners.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class VideoCornerJson
  implements JsonParser2
{
  @Override
  public final void parseJson(JsonModel model, JSONObject jsonobject)
  {
    fillFromJson((WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel)model, jsonobject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject jsonobject)
  {
    return toJson((WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel)model, jsonobject);
  }
  
  private static void fillFromJson(WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel kSAdJSCornerModel, JSONObject jsonObject)
  {
    // A null object leaves all four corners untouched.
    if (jsonObject == null) {
      return;
    }
    // Each corner read with optDouble becomes NaN when its key is absent or not numeric; a numeric
    // string such as "8" is parsed to 8.0.
    kSAdJSCornerModel.topLeft = jsonObject.optDouble(NativeStringLoader.decodeString(new byte[] {}, 16));
    kSAdJSCornerModel.topRight = jsonObject.optDouble(Base64DecryptorKt.decodeBase64(new byte[] {}, 106));
    kSAdJSCornerModel.bottomRight = jsonObject.optDouble(NativeStringLoader.decodeString(new byte[] {}, 117));
    kSAdJSCornerModel.bottomLeft = jsonObject.optDouble(Base64DecryptorKt.decodeBase64(new byte[] {}, 45));
  }
  
  private static JSONObject toJson(WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel kSAdJSCornerModel, JSONObject jsonObject)
  {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // Corners equal to 0.0 are skipped, so for corners 8, 8, 0, 0 only the top two are put into
    // the object.
    if (kSAdJSCornerModel.topLeft != 0.0D) {
      JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[] {}, 14), kSAdJSCornerModel.topLeft);
    }
    if (kSAdJSCornerModel.topRight != 0.0D) {
      JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[] {}, 165), kSAdJSCornerModel.topRight);
    }
    if (kSAdJSCornerModel.bottomRight != 0.0D) {
      JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[] {}, 97), kSAdJSCornerModel.bottomRight);
    }
    if (kSAdJSCornerModel.bottomLeft != 0.0D) {
      JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[] {}, 241), kSAdJSCornerModel.bottomLeft);
    }
    return jsonObject;
  }
}
