/*
 * Reads and writes a StatusInfo: two int status codes, a StatusInfo.SplashAdInfo, a
 * StatusInfo.NativeAdRequestInfo and a list of AdRequestParams. Parsing builds fresh nested
 * objects and a fresh list on each call and lets every nested model parse its own sub-object or
 * array element. Writing drops codes equal to 0 and passes the nested models and the list to
 * JsonUtils, which decides how they are rendered.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.request.model.AdRequestParams;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.core.response.base.BaseJsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import java.util.ArrayList;
import java.util.List;

import app.crypto.Base64DecryptorKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StatusInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((StatusInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((StatusInfo) model, json);
    }

    private static void parseJson(StatusInfo statusInfo, JSONObject json) {
        if (json != null) {
            // optInt returns 0 for a missing or non-numeric value, and toJson treats 0 as unset
            // and leaves it out, so a real code of 0 never appears as a key in the written object.
            statusInfo.statusCode = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 31));
            statusInfo.subStatusCode = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 156));
            statusInfo.splashAdInfo = new StatusInfo.SplashAdInfo();
            statusInfo.splashAdInfo.parseJson(json.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 61)));
            statusInfo.nativeAdRequestInfo = new StatusInfo.NativeAdRequestInfo();
            statusInfo.nativeAdRequestInfo.parseJson(json.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 47)));
            // The list is replaced before the array is looked up, so an absent array gives an
            // empty list and earlier entries are discarded.
            statusInfo.adRequestParamsList = new ArrayList<>();
            JSONArray array = json.optJSONArray(NativeStringLoader.decodeString(new byte[]{}, 231));
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    BaseJsonModel adRequestParams = new AdRequestParams();
                    adRequestParams.parseJson(array.optJSONObject(i));
                    ((List) statusInfo.adRequestParamsList).add(adRequestParams);
                }
            }
        }
    }

    private static JSONObject toJson(StatusInfo statusInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (statusInfo.statusCode != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 43), statusInfo.statusCode);
        }
        if (statusInfo.subStatusCode != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 233), statusInfo.subStatusCode);
        }
        JsonUtils.putJsonModel(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 102), statusInfo.splashAdInfo);
        JsonUtils.putJsonModel(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 35), statusInfo.nativeAdRequestInfo);
        JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 217), statusInfo.adRequestParamsList);
        return json;
    }
}
