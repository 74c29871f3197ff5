/*
 * Maps a commercial status record, made of a status code, an error code and message, extra info
 * and a request type, to and from JSON. Parsing reads each key with optInt or optString, so an
 * absent key gives 0 or "", and the text "null" is normalised to "". Serialising skips zero
 * integers and null or empty strings, so a record built from sparse input writes back only the
 * keys that carried real values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.status.CommercialParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class CommercialStatusParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseJson((CommercialParams) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((CommercialParams) jsonModel, jsonObject);
    }

    private static void parseJson(CommercialParams commercialParams, JSONObject object) {
        if (object == null) {
            return;
        }
        // Both codes fall back to 0 when missing or non-numeric, for example an absent error code
        // parses to 0.
        commercialParams.status = object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 224));
        commercialParams.errorCode = object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 37));
        commercialParams.errorMsg = object.optString(NativeStringLoader.decodeString(new byte[]{}, 77));
        // A JSON null message arrives as the text "null" from optString and is stored as ""
        // instead.
        if (JSONObject.NULL.toString().equals(commercialParams.errorMsg)) {
            commercialParams.errorMsg = "";
        }
        commercialParams.extraInfo = object.optString(NativeStringLoader.decodeString(new byte[]{}, 35));
        if (JSONObject.NULL.toString().equals(commercialParams.extraInfo)) {
            commercialParams.extraInfo = "";
        }
        // requestType is overwritten on each parse like the other fields, so a missing key resets
        // it to 0.
        commercialParams.requestType = object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 140));
    }

    private static JSONObject toJson(CommercialParams commercialParams, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        // A status of 0 is not written; reading the result back yields 0 through optInt, so the
        // value is preserved.
        if (commercialParams.status != 0) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 8), commercialParams.status);
        }
        if (commercialParams.errorCode != 0) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 69), commercialParams.errorCode);
        }
        String errorMsg = commercialParams.errorMsg;
        // A null or empty message is omitted, and parsing then yields "", not null.
        if (errorMsg != null && !errorMsg.equals("")) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 240), commercialParams.errorMsg);
        }
        String extraInfo = commercialParams.extraInfo;
        if (extraInfo != null && !extraInfo.equals("")) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 246), commercialParams.extraInfo);
        }
        // As with status, a requestType of 0 produces no key.
        if (commercialParams.requestType != 0) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 101), commercialParams.requestType);
        }
        // The returned object is the caller's own instance whenever one was passed in.
        return object;
    }
}
