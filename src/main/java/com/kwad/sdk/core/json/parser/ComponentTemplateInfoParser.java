/*
 * Converts an AdMatrixInfo.ComponentTemplateInfo, which carries a single page id, to and from a
 * JSONObject through the JsonParser2 casts and two private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class ComponentTemplateInfoParser implements JsonParser2 {
    @Override
   public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
       parseFromJson((AdMatrixInfo.ComponentTemplateInfo) jsonModel, jsonObject);
    }

    @Override
   public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
       return toJson((AdMatrixInfo.ComponentTemplateInfo) jsonModel, jsonObject);
    }

   private static void parseFromJson(AdMatrixInfo.ComponentTemplateInfo componentTemplateInfo, JSONObject jsonObject) {
        // A null object returns early, so pageId keeps whatever value it held before the call.
        if (jsonObject == null) {
           return;
        }
        // optLong yields 0 when the key is missing or its value cannot be read as a number.
        componentTemplateInfo.pageId = jsonObject.optLong(NativeStringLoader.app(new byte[]{}, 181));
   }

   private static JSONObject toJson(AdMatrixInfo.ComponentTemplateInfo componentTemplateInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            // A null target gets a fresh object; otherwise the caller's object is written into and
            // returned.
            jsonObject = new JSONObject();
        }
        // A pageId of 0 is left out, matching the 0 that optLong gives for an absent key.
        if (componentTemplateInfo.pageId != 0) {
           JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 45), componentTemplateInfo.pageId);
        }
       return jsonObject;
    }
}
