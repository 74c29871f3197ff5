/*
 * Maps a material-size model to and from a JSON object through the JsonParser2 interface.
 * parseJson and toJson each cast the generic model and pass it to a private static helper. Reading
 * fills the model's fields in place. Writing adds keys to the JSON object it is given, or to a new
 * one, and returns that object.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class MaterialSizeParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
        readMaterialSize((AdInfo.MaterialSize) model, json);
    }

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeMaterialSize((AdInfo.MaterialSize) model, json);
    }

    /**
     * A null json returns at once and leaves both fields as they were. Otherwise both fields are
     * always overwritten, so a missing key resets a width of 300 to 0, because optInt falls back
     * to 0.
     */
    private static void readMaterialSize(AdInfo.MaterialSize object, JSONObject json) {
        if (json == null) {
            return;
        }

        object.width = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 60));
        object.height = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 212));
    }

    /**
     * Zero counts as unset, so a size of 0 by 250 writes only the height key. Reading that output
     * gives back width 0 through the optInt default.
     */
    private static JSONObject writeMaterialSize(AdInfo.MaterialSize object, JSONObject json) {
        JSONObject resultJson = json;
        if (resultJson == null) {
            resultJson = new JSONObject();
        }

        if (object.width != 0) {
            JsonUtils.putValue(resultJson, Base64DecryptorKt.decodeBase64(new byte[]{}, 36), object.width);
        }
        if (object.height != 0) {
            JsonUtils.putValue(resultJson, Base64DecryptorKt.decodeBase64(new byte[]{}, 79), object.height);
        }
        return resultJson;
    }
}
