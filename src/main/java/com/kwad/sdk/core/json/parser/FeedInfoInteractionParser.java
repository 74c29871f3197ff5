/*
 * Reads and writes the nested interaction object of an AdMatrixInfo.FeedInfo. The field work is
 * delegated to AdInteractionInfo's own parseJson and to JsonUtils.putJsonModel. Both interface
 * methods cast the incoming JsonModel and call a static helper.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import static app.crypto.Base64DecryptorKt.decodeBase64;

import org.json.JSONObject;

public final class FeedInfoInteractionParser implements JsonParser2 {


    @Override
    public final void parseJson(JsonModel obj, JSONObject jSONObject) {
        parseInteractionInfo((AdMatrixInfo.FeedInfo) obj, jSONObject);

    }


    @Override
    public final JSONObject toJson(JsonModel obj, JSONObject jSONObject) {
        return toInteractionJson((AdMatrixInfo.FeedInfo) obj, jSONObject);

    }

    private static void parseInteractionInfo(AdMatrixInfo.FeedInfo feedInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A fresh AdInteractionInfo replaces any existing one whenever the input object is
        // non-null, even if the nested key is absent; in that case optJSONObject hands parseJson a
        // null.
        feedInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        feedInfo.interactionInfo.parseJson(jSONObject.optJSONObject(decodeBase64(new byte[]{}, 239)));
    }






    private static JSONObject toInteractionJson(AdMatrixInfo.FeedInfo feedInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Unlike the scalar parsers, this write has no emptiness check, so a null interactionInfo
        // is handled entirely inside putJsonModel.
        JsonUtils.putJsonModel(jSONObject, decodeBase64(new byte[]{}, 32), feedInfo.interactionInfo);


        return jSONObject;
    }
}
