/*
 * Transfers a draw material's status, material type, material URL and cost time between the model
 * and a JSONObject. Reading fills all four fields using the optInt, optString and optLong
 * defaults. Writing emits only non-zero numbers and a non-empty URL, so the two directions agree
 * on what counts as absent.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.draw.model.DrawMaterialInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

/**
 * Converts {@link DrawMaterialInfo} to and from JSON.
 */
public final class DrawMaterialInfoConverter implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      parseDrawMaterialInfo((DrawMaterialInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return toJsonDrawMaterialInfo((DrawMaterialInfo)model, json);
   }

   private static void parseDrawMaterialInfo(DrawMaterialInfo info, JSONObject json) {
      // A null object returns early and the model keeps its previous values.
      if (json == null) {
         return;
      } else {
         info.status = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 5));
         info.materialType = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 209));
         info.materialUrl = json.optString(NativeStringLoader.decodeString(new byte[]{}, 93));
         // A JSON null arrives from optString as the text "null" and is stored as "" instead.
         if (JSONObject.NULL.toString().equals(info.materialUrl)) {
            info.materialUrl = "";
         }

         // costTime is a long, so optLong keeps values wider than an int.
         info.costTime = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 12));
      }
   }

   private static JSONObject toJsonDrawMaterialInfo(DrawMaterialInfo info, JSONObject json) {
      // If the caller passes an object, that same object is extended and returned.
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      if (info.status != 0) {
         JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 171), info.status);
      }

      if (info.materialType != 0) {
         JsonUtils.putValue(result, Base64DecryptorKt.decodeBase64(new byte[]{}, 125), info.materialType);
      }

      if (info.materialUrl != null && !info.materialUrl.equals("")) {
         JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 236), info.materialUrl);
      }

      if (info.costTime != 0L) {
         JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 197), info.costTime);
      }

      return result;
   }
}
