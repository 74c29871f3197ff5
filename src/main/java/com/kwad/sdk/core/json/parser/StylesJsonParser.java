/*
 * Fills an AdMatrixInfo.Styles with a list of AdMatrixInfo.MatrixTemplate objects from a JSON
 * array and writes the list back. Each parse call discards the previous list, creates one template
 * per array element and lets that template read its own object. Writing passes the list to
 * JsonUtils.putValue under one key.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.base.BaseJsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StylesJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((AdMatrixInfo.Styles) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdMatrixInfo.Styles) model, json);
    }

    private static void parseJson(AdMatrixInfo.Styles styles, JSONObject json) {
        if (json != null) {
            styles.templateList = new ArrayList<>();
            JSONArray array = json.optJSONArray(Base64DecryptorKt.decodeBase64(new byte[]{}, 222));
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    BaseJsonModel matrixTemplate = new AdMatrixInfo.MatrixTemplate();
                    // A non-object element reaches the template's parseJson as null from
                    // optJSONObject, and the template is appended either way, so list positions
                    // follow the array's order.
                    matrixTemplate.parseJson(array.optJSONObject(i));
                    ((List) styles.templateList).add(matrixTemplate);
                }
            }
        }
    }

    private static JSONObject toJson(AdMatrixInfo.Styles styles, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 130), styles.templateList);
        return json;
    }
}
