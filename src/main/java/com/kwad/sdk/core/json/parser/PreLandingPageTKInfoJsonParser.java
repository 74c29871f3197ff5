/*
 * Converts AdMatrixInfo.PreLandingPageTKInfo to and from JSON through its single field,
 * preLandingPageShowType. Parsing falls back to a default taken from a decoded string, and
 * building always writes the field, zero included.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class PreLandingPageTKInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillPreLandingPageTKInfo((AdMatrixInfo.PreLandingPageTKInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildPreLandingPageTKInfoJson((AdMatrixInfo.PreLandingPageTKInfo) jsonModel, jSONObject);
    }

    private static void fillPreLandingPageTKInfo(AdMatrixInfo.PreLandingPageTKInfo preLandingPageTKInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The default comes from new Integer(String), evaluated before optInt, so decoded text
        // that is not an int throws NumberFormatException even when the key is present.
        preLandingPageTKInfo.preLandingPageShowType = jSONObject.optInt(Base64DecryptorKt.decrypt(new byte[]{}, 216), new Integer(NativeStringLoader.decode(new byte[]{}, 224)).intValue());
    }

    private static JSONObject buildPreLandingPageTKInfoJson(AdMatrixInfo.PreLandingPageTKInfo preLandingPageTKInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Written unconditionally; leaving out a zero would make a later parse return the decoded
        // default rather than the stored value.
        JsonUtils.putValue(jSONObject, NativeStringLoader.decode(new byte[]{}, 181), preLandingPageTKInfo.preLandingPageShowType);
        return jSONObject;
    }
}
