/*
 * Reads and writes the three numeric fields of SpikeInfo against a JSONObject: an end time held as
 * a long, and sold and original stock held as ints. It uses the same cast-and-delegate pair as the
 * other parsers. Each key comes from a decoder call at runtime.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdProductInfo.SpikeInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class SpikeInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((SpikeInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((SpikeInfo) jsonModel, jSONObject);
    }

    /**
     * A null object is ignored. A key that is missing or not numeric sets its field to 0 through
     * optLong or optInt.
     */
    private static void parseFields(SpikeInfo spikeInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            spikeInfo.endTime = jSONObject.optLong(NativeStringLoader.decodeString(new byte[]{}, 130));
            spikeInfo.soldStock = jSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 21));
            spikeInfo.originalStock = jSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 130));
        }
    }

    /**
     * Reuses the caller's object when one is given, or else returns a new one.
     */
    private static JSONObject buildJson(SpikeInfo spikeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero values are not written, which matches the 0 that parsing gives for a missing key. A
        // field that is 0 therefore ends up as an absent entry.
        if (spikeInfo.endTime != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 145), spikeInfo.endTime);
        }
        if (spikeInfo.soldStock != 0) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 203), spikeInfo.soldStock);
        }
        if (spikeInfo.originalStock != 0) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 109), spikeInfo.originalStock);
        }
        return jSONObject;
    }
}
