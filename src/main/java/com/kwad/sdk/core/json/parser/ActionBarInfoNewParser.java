/*
 * Converts an AdMatrixInfo.ActionBarInfoNew to and from a JSONObject for the JsonParser2
 * interface. The public parseJson and toJson cast the generic JsonModel and hand off to private
 * static helpers. Reading fills the timeout and card type from keys built at runtime by the string
 * loaders, and writing emits only nonzero fields.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class ActionBarInfoNewParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // A model of any other type fails this cast with ClassCastException.
        parseFromJson((AdMatrixInfo.ActionBarInfoNew) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((AdMatrixInfo.ActionBarInfoNew) jsonModel, jsonObject);
    }

    private static void parseFromJson(AdMatrixInfo.ActionBarInfoNew actionBarInfoNew, JSONObject jsonObject) {
        // A null object returns early and leaves the model's current field values in place instead
        // of zeroing them.
        if (jsonObject == null) {
            return;
        }
        // optLong and optInt fall back to 0 when the key is absent or not numeric, so a missing
        // value reads as 0.
        actionBarInfoNew.maxTimeOut = jsonObject.optLong(NativeStringLoader.app(new byte[]{}, 66));
        actionBarInfoNew.cardType = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 14));
    }

    private static JSONObject toJson(AdMatrixInfo.ActionBarInfoNew actionBarInfoNew, JSONObject jsonObject) {
        if (jsonObject == null) {
            // A caller-supplied object is filled in place and returned, so keys already in it are
            // kept unless overwritten.
            jsonObject = new JSONObject();
        }
        // Zero is omitted, and readers using optLong see an absent key as 0 too, so nothing is
        // lost for this field.
        if (actionBarInfoNew.maxTimeOut != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 85), actionBarInfoNew.maxTimeOut);
        }
        if (actionBarInfoNew.cardType != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.app(new byte[]{}, 212), actionBarInfoNew.cardType);
        }
        return jsonObject;
    }
}
