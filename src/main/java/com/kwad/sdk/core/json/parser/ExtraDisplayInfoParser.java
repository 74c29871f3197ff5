/*
 * Converts an ExtraDisplayInfo, whose only handled field is a list of ExposeTagInfo, to and from
 * JSON. Parsing rebuilds the list from a JSON array and lets each new ExposeTagInfo parse its own
 * element. Writing hands the whole list to JsonUtils.putValue under one key.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo.ExposeTagInfo;
import com.kwad.sdk.core.response.model.AdStyleInfo.ExtraDisplayInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ExtraDisplayInfoParser implements JsonParser2 {
    @Override
    public void parseJson(JsonModel model, JSONObject jSONObject) {
        parseFromJson((ExtraDisplayInfo) model, jSONObject);
    }

    @Override
    public JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((ExtraDisplayInfo) model, jSONObject);
    }

    private static void parseFromJson(ExtraDisplayInfo extraDisplayInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The list is replaced before the array is looked up, so an absent or non-array key yields
        // an empty list rather than entries left from an earlier parse.
        extraDisplayInfo.exposeTagInfoList = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(Base64DecryptorKt.decodeBase64(new byte[]{}, 183));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                ExposeTagInfo exposeTagInfo = new ExposeTagInfo();
                // optJSONObject gives null for an element that is not an object, yet the entry is
                // still created and added, so the list has one item per array element; for
                // example, 3 elements give 3 items.
                exposeTagInfo.parseJson(optJSONArray.optJSONObject(i));
                extraDisplayInfo.exposeTagInfoList.add(exposeTagInfo);
            }
        }
    }

    private static JSONObject toJson(ExtraDisplayInfo extraDisplayInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Written without any empty check, unlike the scalar fields in the sibling parsers, so an
        // empty list still reaches putValue.
        JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 78), extraDisplayInfo.exposeTagInfoList);
        return jSONObject;
    }
}
