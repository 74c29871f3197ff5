/*
 * Reads and writes a TachikomaWebInfo: two int type codes, an extra-data string and a nested
 * AdMatrixInfo.AdInteractionInfo. The interface methods cast the model and call static helpers.
 * These helpers handle the scalar fields inline and hand the nested object to its own parseJson or
 * to JsonUtils.putJsonModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.data.TachikomaWebInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import static app.crypto.Base64DecryptorKt.decodeBase64;

import org.json.JSONObject;

public final class TachikomaInfoParser2 implements JsonParser2 {



    @Override
    public final void parseJson(JsonModel obj, JSONObject jSONObject) {
        // A JsonModel that is not a TachikomaWebInfo fails here with a ClassCastException.
        parseTachikomaInfo((TachikomaWebInfo) obj, jSONObject);

    }

    @Override
    public final JSONObject toJson(JsonModel obj, JSONObject jSONObject) {
        return toTachikomaJson((TachikomaWebInfo) obj, jSONObject);
    }

    private static void parseTachikomaInfo(TachikomaWebInfo tachikomaWebInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Missing or non-numeric type codes read as 0 through optInt.
        tachikomaWebInfo.infoType = jSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 82));
        tachikomaWebInfo.convertType = jSONObject.optInt(decodeBase64(new byte[]{}, 247));
        tachikomaWebInfo.extraData = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 96));
        // An explicit JSON null arrives from optString as the text "null" and is stored as empty
        // text instead.
        if (JSONObject.NULL.toString().equals(tachikomaWebInfo.extraData)) {
            tachikomaWebInfo.extraData = "";
        }
        // For any non-null input, a new AdInteractionInfo is created even when the nested key is
        // missing, so the field is non-null afterwards. parseJson then receives whatever
        // optJSONObject returns, null included.
        tachikomaWebInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        tachikomaWebInfo.interactionInfo.parseJson(jSONObject.optJSONObject(decodeBase64(new byte[]{}, 119)));
    }






    private static JSONObject toTachikomaJson(TachikomaWebInfo tachikomaWebInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero type codes and null or empty extra data are skipped, so they are absent from the
        // output.
        if (tachikomaWebInfo.infoType != 0) {
            JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 192), tachikomaWebInfo.infoType);
        }
        if (tachikomaWebInfo.convertType != 0) {
            JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 185), tachikomaWebInfo.convertType);
        }
        if (tachikomaWebInfo.extraData != null && !tachikomaWebInfo.extraData.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 3), tachikomaWebInfo.extraData);
        }
        
        // The nested interaction info goes to putJsonModel unconditionally, whether or not it is
        // null or was ever parsed.
        JsonUtils.putJsonModel(jSONObject, decodeBase64(new byte[]{}, 88), tachikomaWebInfo.interactionInfo);
        
        return jSONObject;
    }
}
