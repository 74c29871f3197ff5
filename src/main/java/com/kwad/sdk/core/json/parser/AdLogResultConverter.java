/*
 * Moves an ad log result's integer code and text message between the model and a JSONObject. Both
 * public methods cast the model and hand off to a private static routine, and zero or empty values
 * are left out when writing.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.adlog.AdLogCore;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

/**
 * Converts {@link AdLogCore.AdLogResult} to and from JSON.
 */
public final class AdLogResultConverter implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      // The cast throws ClassCastException for any JsonModel other than AdLogCore.AdLogResult.
      parseAdLogResult((AdLogCore.AdLogResult)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return toJsonAdLogResult((AdLogCore.AdLogResult)model, json);
   }

   private static void parseAdLogResult(AdLogCore.AdLogResult logResult, JSONObject json) {
      if (json == null) {
         return;
      } else {
         logResult.code = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 229));
         logResult.msg = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 121));
         // optString gives the text "null" for a JSON null, so that text is turned into "", even
         // when the message really is "null".
         if (JSONObject.NULL.toString().equals(logResult.msg)) {
            logResult.msg = "";
         }

      }
   }

   private static JSONObject toJsonAdLogResult(AdLogCore.AdLogResult logResult, JSONObject json) {
      // When the caller passes an object, fields are added to it and that same object is returned.
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      // A code of 0 is never written, and reading it back still yields 0 because optInt defaults
      // to 0.
      if (logResult.code != 0) {
         JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 26), logResult.code);
      }

      if (logResult.msg != null && !logResult.msg.equals("")) {
         JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 61), logResult.msg);
      }

      return result;
   }
}
