/*
 * Moves the string data field of TachikomaDataInfo to and from a JSONObject. parseJson and toJson
 * cast the model, so another model type fails with a ClassCastException, and then delegate to
 * readFields and writeFields. A missing key or a JSON null reads as "", and a null or empty string
 * is not written.
 */
package com.kwad.sdk.core.json.parser;

import com.oo.nativeutil.NativeStringLoader;
import com.kwad.components.core.webview.tachikoma.model.TachikomaDataInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaDataInfoAdapter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((TachikomaDataInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((TachikomaDataInfo) jsonModel, jSONObject);
    }

    /**
     * A null source returns early and leaves data as it was.
     */
    private static void readFields(TachikomaDataInfo tachikomaDataInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        tachikomaDataInfo.data = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 221));
        // optString turns a JSON null into the text "null"
        if (JSONObject.NULL.toString().equals(tachikomaDataInfo.data)) {
            tachikomaDataInfo.data = "";
        }
    }

    /**
     * A new object is made only when the target is null. Otherwise data is added to the given
     * object, which is returned.
     */
    private static JSONObject writeFields(TachikomaDataInfo tachikomaDataInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Both null and "" count as no data, so neither writes a key. Reading back gives "" in
        // both cases.
        if (tachikomaDataInfo.data != null && !tachikomaDataInfo.data.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 95), tachikomaDataInfo.data);
        }
        return jSONObject;
    }
}
