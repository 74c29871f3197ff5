/*
 * Builds and serializes AdMatrixInfo.InterstitialCardInfo, which holds two nested models and a
 * closeAfterClick flag. Parsing creates new nested objects and gives each one its sub-object
 * through that model's own parseJson. Serializing passes the nested models to JsonUtils.putModel.
 * Unlike the other parsers here, toJson2 writes every field without checking for default values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.oo00O0o0;

import org.json.JSONObject;

public final class InterstitialCardInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson2((AdMatrixInfo.InterstitialCardInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson2((AdMatrixInfo.InterstitialCardInfo) jsonModel, jSONObject);
    }

    private static void parseJson2(AdMatrixInfo.InterstitialCardInfo interstitialCardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A new nested model is made on every parse, even when the sub-object is missing. In that
        // case optJSONObject gives null, and the nested parseJson receives null.
        interstitialCardInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        interstitialCardInfo.interactionInfo.parseJson(jSONObject.optJSONObject(oo00O0o0.oo00O0o0(new byte[]{}, 241)));
        interstitialCardInfo.cycleAggregateInfo = new AdMatrixInfo.CycleAggregateInfo();
        interstitialCardInfo.cycleAggregateInfo.parseJson(jSONObject.optJSONObject(oo00O0o0.oo00O0o0(new byte[]{}, 36)));
        // The fallback comes from decoding a string and passing it to new Boolean(String). That
        // yields true only for "true" in any letter case and false otherwise. The fallback applies
        // when the key is absent or cannot be read as a boolean.
        interstitialCardInfo.closeAfterClick = jSONObject.optBoolean(oo00O0o0.oo00O0o0(new byte[]{}, 111), new Boolean(oo00O0o0.oo00O0o0(new byte[]{}, 60)).booleanValue());
    }

    private static JSONObject toJson2(AdMatrixInfo.InterstitialCardInfo interstitialCardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Both nested models and the flag are always handed on with no default check, so a false
        // flag is passed to putValue too.
        JsonUtils.putModel(jSONObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 243), interstitialCardInfo.interactionInfo);
        JsonUtils.putModel(jSONObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 35), interstitialCardInfo.cycleAggregateInfo);
        JsonUtils.putValue(jSONObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 230), interstitialCardInfo.closeAfterClick);
        return jSONObject;
    }
}
