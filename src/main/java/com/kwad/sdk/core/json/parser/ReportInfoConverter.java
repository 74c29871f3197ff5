/*
 * Moves a report's single text content field between the model and a JSONObject. parseJson and
 * toJson cast the model and delegate to private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.report.ReportInfo2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

/**
 * Converts {@link ReportInfo2} to and from JSON.
 */
public final class ReportInfoConverter implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      parseReportInfo((ReportInfo2)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return toJsonReportInfo((ReportInfo2)model, json);
   }

   private static void parseReportInfo(ReportInfo2 info, JSONObject json) {
      // Returning on null leaves content as it was.
      if (json == null) {
         return;
      } else {
         info.content = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 149));
         // optString returns "null" for a JSON null, so that text is normalized to "".
         if (JSONObject.NULL.toString().equals(info.content)) {
            info.content = "";
         }

      }
   }

   private static JSONObject toJsonReportInfo(ReportInfo2 info, JSONObject json) {
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      // Null or empty content writes nothing, so a toJson call with a null argument then returns
      // an empty new object.
      if (info.content != null && !info.content.equals("")) {
         JsonUtils.putValue(result, Base64DecryptorKt.decodeBase64(new byte[]{}, 107), info.content);
      }

      return result;
   }
}
