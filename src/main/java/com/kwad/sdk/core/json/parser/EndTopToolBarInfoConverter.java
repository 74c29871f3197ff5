/*
 * Exchanges the top toolbar's call button text and reward icon URL, both strings, between the
 * end-of-play model and a JSONObject. Parsing turns a missing key into "" via optString and
 * rewrites the text "null" to "". Writing skips null or empty strings, so an unset field never
 * appears in the output.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

/**
 * Converts {@link AdStyleInfo.PlayEndInfo.EndTopToolBarInfo} to and from JSON.
 */
public final class EndTopToolBarInfoConverter implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      parseEndTopToolBarInfo((AdStyleInfo.PlayEndInfo.EndTopToolBarInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return toJsonEndTopToolBarInfo((AdStyleInfo.PlayEndInfo.EndTopToolBarInfo)model, json);
   }

   private static void parseEndTopToolBarInfo(AdStyleInfo.PlayEndInfo.EndTopToolBarInfo info, JSONObject json) {
      if (json == null) {
         return;
      } else {
         info.callButtonDescription = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 122));
         // A JSON null comes back from optString as "null" and is stored as "", the same as a
         // missing key.
         if (JSONObject.NULL.toString().equals(info.callButtonDescription)) {
            info.callButtonDescription = "";
         }

         info.rewardIconUrl = json.optString(NativeStringLoader.decodeString(new byte[]{}, 175));
         if (JSONObject.NULL.toString().equals(info.rewardIconUrl)) {
            info.rewardIconUrl = "";
         }

      }
   }

   private static JSONObject toJsonEndTopToolBarInfo(AdStyleInfo.PlayEndInfo.EndTopToolBarInfo info, JSONObject json) {
      // A non-null argument is written into and returned; null yields a new object.
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      // Skipping an empty value never removes a key already present in a passed-in object.
      if (info.callButtonDescription != null && !info.callButtonDescription.equals("")) {
         JsonUtils.putValue(result, Base64DecryptorKt.decodeBase64(new byte[]{}, 89), info.callButtonDescription);
      }

      if (info.rewardIconUrl != null && !info.rewardIconUrl.equals("")) {
         JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 9), info.rewardIconUrl);
      }

      return result;
   }
}
