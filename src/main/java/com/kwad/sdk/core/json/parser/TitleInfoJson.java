/*
 * Copies the three text fields of a TitleInfo (title, subTitle and ctaTitle) between the model and
 * a JSONObject. The interface methods cast the model and delegate. Reading turns missing values
 * into empty strings, and writing leaves out null or empty ones.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.model.TitleInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class TitleInfoJson
  implements JsonParser2
{
  @Override
  public final void parseJson(JsonModel model, JSONObject jsonobject)
  {
    fillFromJson((TitleInfo)model, jsonobject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject jsonobject)
  {
    return toJson((TitleInfo)model, jsonobject);
  }
  
  private static void fillFromJson(TitleInfo titleInfo, JSONObject jsonObject)
  {
    // Returns at once on a null object, keeping the old titles.
    if (jsonObject == null) {
      return;
    }
    titleInfo.title = jsonObject.optString(NativeStringLoader.decodeString(new byte[] {}, 224));
    // optString gives "" for a missing key, and a value of "null" is also reduced to "", so every
    // field ends up non-null after a parse.
    if (JSONObject.NULL.toString().equals(titleInfo.title)) {
      titleInfo.title = "";
    }
    titleInfo.subTitle = jsonObject.optString(NativeStringLoader.decodeString(new byte[] {}, 154));
    if (JSONObject.NULL.toString().equals(titleInfo.subTitle)) {
      titleInfo.subTitle = "";
    }
    titleInfo.ctaTitle = jsonObject.optString(NativeStringLoader.decodeString(new byte[] {}, 220));
    if (JSONObject.NULL.toString().equals(titleInfo.ctaTitle)) {
      titleInfo.ctaTitle = "";
    }
  }
  
  private static JSONObject toJson(TitleInfo titleInfo, JSONObject jsonObject)
  {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // A title of "" is not written, so the output holds only the non-empty titles, possibly none.
    if ((titleInfo.title != null) && (!titleInfo.title.equals(""))) {
      JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[] {}, 106), titleInfo.title);
    }
    if ((titleInfo.subTitle != null) && (!titleInfo.subTitle.equals(""))) {
      JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[] {}, 95), titleInfo.subTitle);
    }
    if ((titleInfo.ctaTitle != null) && (!titleInfo.ctaTitle.equals(""))) {
      JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[] {}, 79), titleInfo.ctaTitle);
    }
    return jsonObject;
  }
}
