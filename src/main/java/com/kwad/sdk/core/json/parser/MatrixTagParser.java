/*
 * Maps a matrix tag model, made of an int style id, a string type and a hide flag, to and from
 * JSON. parseJson casts the model and reads each field from the object. toJson casts it and writes
 * only fields that differ from their defaults, into the given or a new JSON object, which it then
 * returns. Because defaults are left out on write and restored on read, a written tag reads back
 * with the same values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class MatrixTagParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
        readMatrixTag((AdMatrixInfo.MatrixTag) model, json);
    }

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeMatrixTag((AdMatrixInfo.MatrixTag) model, json);
    }

    /**
     * A null json returns with no field touched. Otherwise all three fields are overwritten, and
     * keys that are absent fall back to 0, "" and false.
     */
    private static void readMatrixTag(AdMatrixInfo.MatrixTag object, JSONObject json) {

        if (json == null) {
            return;
        }

        object.styleId = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 10));
        object.type = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 221));
        // a JSON null comes back from optString as the text "null"
        if (json.NULL.toString().equals(object.type)) {
            object.type = "";
        }
        // optBoolean gives false for a missing key, so only an explicit true sets the tag hidden.
        object.isHide = json.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 69));
    }

    /**
     * When json is non-null, keys this method doesn't write stay in that object, and the same
     * instance is returned.
     */
    private static JSONObject writeMatrixTag(AdMatrixInfo.MatrixTag object, JSONObject json) {
        JSONObject resultJson = json;
        if (resultJson == null) {
            resultJson = new JSONObject();
        }


        if (object.styleId != 0) {
            JsonUtils.putValue(resultJson, Base64DecryptorKt.decodeBase64(new byte[]{}, 61), object.styleId);
        }
        // Null and "" are both skipped, which matches the read side, where a missing or null type
        // becomes "".
        if (object.type != null && !object.type.equals("")) {
            JsonUtils.putValue(resultJson, Base64DecryptorKt.decodeBase64(new byte[]{}, 20), object.type);
        }
        // Only true is written. A false flag adds no key and still reads back as false.
        if (object.isHide) {
            JsonUtils.putValue(resultJson, Base64DecryptorKt.decodeBase64(new byte[]{}, 54), object.isHide);
        }
        return resultJson;
    }
}
