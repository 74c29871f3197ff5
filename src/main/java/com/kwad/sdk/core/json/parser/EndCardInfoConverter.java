/*
 * Carries an end card's show play count and card type, both ints, between the model and a
 * JSONObject. parseJson reads each with optInt, which gives 0 for a missing or non-numeric key,
 * and toJson writes only non-zero values, so 0 means absent in both directions.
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
 * Converts {@link AdMatrixInfo.EndCardInfo} to and from JSON.
 */
public final class EndCardInfoConverter implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      parseEndCardInfo((AdMatrixInfo.EndCardInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return toJsonEndCardInfo((AdMatrixInfo.EndCardInfo)model, json);
   }

   private static void parseEndCardInfo(AdMatrixInfo.EndCardInfo info, JSONObject json) {
      // Null input is ignored and the existing field values stay.
      if (json == null) {
         return;
      } else {
         info.cardShowPlayCount = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 163));
         info.cardType = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 234));
      }
   }

   private static JSONObject toJsonEndCardInfo(AdMatrixInfo.EndCardInfo info, JSONObject json) {
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      // A value of 0 is not written; for example, cardShowPlayCount 3 with cardType 0 produces an
      // object holding only the count entry.
      if (info.cardShowPlayCount != 0) {
         JsonUtils.putValue(result, Base64DecryptorKt.decodeBase64(new byte[]{}, 237), info.cardShowPlayCount);
      }

      if (info.cardType != 0) {
         JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 158), info.cardType);
      }

      return result;
   }
}
