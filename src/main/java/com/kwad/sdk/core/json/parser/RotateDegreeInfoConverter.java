/*
 * Converts a rotation setting of two integers, a degree amount and a direction, between
 * AdMatrixInfo.RotateDegreeInfo and org.json. RotateInfo holds three fields of this type, named x,
 * y and z. Both public methods cast JsonModel before calling static helpers whose keys come from
 * decoder calls, and 0 is the default on both sides.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class RotateDegreeInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseJson((AdMatrixInfo.RotateDegreeInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((AdMatrixInfo.RotateDegreeInfo) jsonModel, jsonObject);
    }

    /**
     * A null source leaves both fields unchanged. optInt yields 0 for missing or non-numeric
     * values and truncates decimals, so 45.5 becomes 45.
     */
    private static void parseJson(AdMatrixInfo.RotateDegreeInfo rotateDegreeInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        rotateDegreeInfo.rotateDegree = jsonObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 94));
        rotateDegreeInfo.direction = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 210));
    }

    /**
     * Zero values are left out, so a 0 degree or 0 direction looks the same as an absent key,
     * while negative values are written. A null target gets a new object.
     */
    private static JSONObject toJson(AdMatrixInfo.RotateDegreeInfo rotateDegreeInfo, JSONObject jsonObject) {

        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (rotateDegreeInfo.rotateDegree != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 53), rotateDegreeInfo.rotateDegree);
        }
        if (rotateDegreeInfo.direction != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 248), rotateDegreeInfo.direction);
        }
        return jsonObject;
    }
}
