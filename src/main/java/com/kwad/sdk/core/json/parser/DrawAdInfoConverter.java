/*
 * Maps a draw ad's status, method name, material type and URL, ad count, three long time fields,
 * render type, extra type and style between the model and a JSONObject. parseJson fills every
 * field from the object: optInt and optLong turn a missing or non-numeric entry into 0, and
 * optString turns a missing string into "". toJson adds only fields that differ from those
 * defaults. An instance with every field at its default therefore serializes to an empty new
 * object, or leaves a passed-in object unchanged. Both public methods cast the model before
 * delegating.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.draw.model.DrawAdInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

/**
 * Converts {@link DrawAdInfo} to and from JSON.
 */
public final class DrawAdInfoConverter implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      // Any JsonModel other than DrawAdInfo makes this cast throw ClassCastException.
      parseDrawAdInfo((DrawAdInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return toJsonDrawAdInfo((DrawAdInfo)model, json);
   }

   private static void parseDrawAdInfo(DrawAdInfo info, JSONObject json) {
      // With null input the method returns before reading the model, so even a null model is
      // accepted here.
      if (json == null) {
         return;
      } else {
         info.status = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 127));
         info.methodName = json.optString(NativeStringLoader.decodeString(new byte[]{}, 142));
         // optString returns the text "null" for JSON null values
         if (JSONObject.NULL.toString().equals(info.methodName)) {
            info.methodName = "";
         }

         info.materialType = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 159));
         info.materialUrl = json.optString(NativeStringLoader.decodeString(new byte[]{}, 230));
         if (JSONObject.NULL.toString().equals(info.materialUrl)) {
            info.materialUrl = "";
         }

         info.adNum = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 219));
         // The three time fields use optLong, so values above Integer.MAX_VALUE, such as
         // 3000000000, keep their full value.
         info.loadTime = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 204));
         info.renderTime = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 216));
         info.costTime = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 254));
         info.renderType = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 197));
         info.extraType = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 26));
         info.adStyle = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 94));
      }
   }

   private static JSONObject toJsonDrawAdInfo(DrawAdInfo info, JSONObject json) {
      // A caller-supplied object is filled in place and returned; otherwise a fresh one is built.
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      if (info.status != 0) {
         JsonUtils.putValue(result, Base64DecryptorKt.decodeBase64(new byte[]{}, 75), info.status);
      }

      // Both null and "" are skipped, matching the "" that parsing produces for a missing or
      // JSON-null entry.
      if (info.methodName != null && !info.methodName.equals("")) {
         JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 8), info.methodName);
      }

      if (info.materialType != 0) {
         JsonUtils.putValue(result, Base64DecryptorKt.decodeBase64(new byte[]{}, 133), info.materialType);
      }

      if (info.materialUrl != null && !info.materialUrl.equals("")) {
         JsonUtils.putValue(result, Base64DecryptorKt.decodeBase64(new byte[]{}, 87), info.materialUrl);
      }

      if (info.adNum != 0) {
         JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 143), info.adNum);
      }

      // Each numeric field is written only when non-zero; for example, a loadTime of 0 is dropped
      // and parses back as 0.
      if (info.loadTime != 0L) {
         JsonUtils.putValue(result, Base64DecryptorKt.decodeBase64(new byte[]{}, 1), info.loadTime);
      }

      if (info.renderTime != 0L) {
         JsonUtils.putValue(result, Base64DecryptorKt.decodeBase64(new byte[]{}, 64), info.renderTime);
      }

      if (info.costTime != 0L) {
         JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 2), info.costTime);
      }

      if (info.renderType != 0) {
         JsonUtils.putValue(result, Base64DecryptorKt.decodeBase64(new byte[]{}, 74), info.renderType);
      }

      if (info.extraType != 0) {
         JsonUtils.putValue(result, Base64DecryptorKt.decodeBase64(new byte[]{}, 50), info.extraType);
      }

      if (info.adStyle != 0) {
         JsonUtils.putValue(result, Base64DecryptorKt.decodeBase64(new byte[]{}, 168), info.adStyle);
      }

      return result;
   }
}
