/*
 * Maps SplashActionBarInfo to and from JSON: a title string plus a nested DownloadTexts model that
 * reads and writes itself. Parsing always replaces downloadTexts with a new instance before
 * filling it. Writing hands the nested model to JsonUtils.putJsonModel and adds the title only
 * when it has text.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo.DownloadTexts;
import com.kwad.sdk.core.response.model.AdMatrixInfo.SplashActionBarInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class SplashActionBarInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((SplashActionBarInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((SplashActionBarInfo) jsonModel, jSONObject);
    }

    private static void parseFields(SplashActionBarInfo splashActionBarInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            splashActionBarInfo.title = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 218));
            // optString yields the text "null" for JSON null values; store those as empty
            if (JSONObject.NULL.toString().equals(splashActionBarInfo.title)) {
                splashActionBarInfo.title = "";
            }
            // A new DownloadTexts is created even when the nested key is missing. In that case
            // optJSONObject yields null, and the child's own parseJson decides how to handle it.
            // After a parse of a non-null object, downloadTexts is therefore never null, and any
            // earlier instance is dropped.
            splashActionBarInfo.downloadTexts = new DownloadTexts();
            splashActionBarInfo.downloadTexts.parseJson(jSONObject.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 219)));
        }
    }

    private static JSONObject buildJson(SplashActionBarInfo splashActionBarInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The title is skipped when null or empty.
        if (!(splashActionBarInfo.title == null || splashActionBarInfo.title.equals(""))) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 151), splashActionBarInfo.title);
        }
        // The nested model is written unconditionally, unlike the title. How a null downloadTexts
        // is handled is left to putJsonModel.
        JsonUtils.putJsonModel(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 214), splashActionBarInfo.downloadTexts);
        return jSONObject;
    }
}
