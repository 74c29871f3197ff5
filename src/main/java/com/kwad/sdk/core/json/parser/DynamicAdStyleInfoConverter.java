/*
 * Links a dynamic ad style's slide settings to a nested JSON object. Parsing builds a new
 * SlideInfo and lets it read its own sub-object, and writing hands the SlideInfo to
 * JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

/**
 * Converts {@link AdMatrixInfo.DynamicAdStyleInfo} to and from JSON.
 */
public final class DynamicAdStyleInfoConverter implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      parseDynamicAdStyleInfo((AdMatrixInfo.DynamicAdStyleInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return toJsonDynamicAdStyleInfo((AdMatrixInfo.DynamicAdStyleInfo)model, json);
   }

   private static void parseDynamicAdStyleInfo(AdMatrixInfo.DynamicAdStyleInfo info, JSONObject json) {
      if (json == null) {
         return;
      } else {
         // A fresh SlideInfo replaces any earlier one on every non-null parse, even when the
         // nested key is absent; optJSONObject then returns null, and that null is passed to
         // slideInfo.parseJson.
         AdMatrixInfo.SlideInfo slideInfo = new AdMatrixInfo.SlideInfo();
         info.slideInfo = slideInfo;
         slideInfo.parseJson(json.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 140)));
      }
   }

   private static JSONObject toJsonDynamicAdStyleInfo(AdMatrixInfo.DynamicAdStyleInfo info, JSONObject json) {
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      // No default check is made here; the nested model is passed on whatever its value.
      JsonUtils.putModel(result, NativeStringLoader.decodeString(new byte[]{}, 138), info.slideInfo);
      return result;
   }
}
