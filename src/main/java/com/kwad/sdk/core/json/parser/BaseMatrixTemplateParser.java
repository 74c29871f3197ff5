/*
 * Converts the base matrix template model, a template id string and an int render type, to and
 * from a JSONObject. parseJson and toJson are the JsonParser2 entry points and delegate to static
 * helpers after a cast. Reading always sets both fields unless the object is null. Writing skips
 * the defaults ("" and 0), so a default model serialises to an empty object.
 */
package com.kwad.sdk.core.json.parser;

import app.crypto.Base64DecryptorKt;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class BaseMatrixTemplateParser implements JsonParser2 {
    private static void fromJson(AdMatrixInfo.BaseMatrixTemplate baseMatrixTemplate, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        baseMatrixTemplate.templateId = jsonObject.optString(NativeStringLoader.decodeString(new byte[0], 22));
        // The text "null", which optString returns for a JSON null, is stored as an empty id,
        // matching what toJson treats as "no value".
        if (JSONObject.NULL.toString().equals(baseMatrixTemplate.templateId)) {
            baseMatrixTemplate.templateId = "";
        }
        baseMatrixTemplate.renderType = jsonObject.optInt(NativeStringLoader.decodeString(new byte[0], 133));
    }

    /**
     * Returns the given object with keys added, or a new one when null is passed. An empty
     * templateId and a renderType of 0 add nothing; a model holding "t1" and 2 adds two keys.
     */
    private static JSONObject toJson(AdMatrixInfo.BaseMatrixTemplate baseMatrixTemplate, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String templateId = baseMatrixTemplate.templateId;
        if (templateId != null && !templateId.equals("")) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 1), baseMatrixTemplate.templateId);
        }
        if (baseMatrixTemplate.renderType != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 190), baseMatrixTemplate.renderType);
        }
        return jsonObject;
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        fromJson((AdMatrixInfo.BaseMatrixTemplate) jsonModel, jsonObject);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((AdMatrixInfo.BaseMatrixTemplate) jsonModel, jsonObject);
    }
}
