/*
 * Converts a TachikomaState2 model, which carries a single boolean value, to and from a
 * JSONObject. The public methods cast to TachikomaState2, so another model type throws
 * ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaState2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class TachikomaStateParser2 implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((TachikomaState2) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonFields((TachikomaState2) jsonModel, jSONObject);
    }

    private static void parseFields(TachikomaState2 tachikomaState2, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optBoolean yields false when the key is missing or its value cannot be read as a
        // boolean; a null object leaves value unchanged.
        tachikomaState2.value = jSONObject.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 205));
    }

    private static JSONObject toJsonFields(TachikomaState2 tachikomaState2, JSONObject jSONObject) {
        final JSONObject jSONObject2;
        if (jSONObject == null) {
            jSONObject2 = new JSONObject();
        } else {
            jSONObject2 = jSONObject;
        }
        // Only true is written; false is left out, which parsing reads back as false.
        if (tachikomaState2.value) {
            JsonUtils.putValue(jSONObject2, NativeStringLoader.decodeString(new byte[]{}, 79), tachikomaState2.value);
        }
        return jSONObject2;
    }
}
