/*
 * Copies an HTTP error record between an HttpErrorInfo model and a JSONObject, in both directions.
 * parseJson reads a url, a host, two integer codes and a message, and turns missing keys into ""
 * or 0. toJson writes back only the fields that hold a value, so a zero code or an empty string
 * never reaches the output. Each JSON key is produced at call time by a decode helper.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.network.HttpErrorInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class HttpErrorInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast runs before the null check, so a model of another type throws
        // ClassCastException even when jsonObject is null.
        HttpErrorInfo httpErrorInfo = (HttpErrorInfo) jsonModel;
        if (jsonObject == null) {
            // A null source leaves every field of the model as it was; nothing is reset.
            return;
        }
        httpErrorInfo.url = jsonObject.optString(NativeStringLoader.decodeString(new byte[0], 53));
        // optString yields the text "null" for JSON null; store an empty string instead
        if (JSONObject.NULL.toString().equals(httpErrorInfo.url)) {
            httpErrorInfo.url = "";
        }
        httpErrorInfo.host = jsonObject.optString(NativeStringLoader.decodeString(new byte[0], 167));
        if (JSONObject.NULL.toString().equals(httpErrorInfo.host)) {
            httpErrorInfo.host = "";
        }
        // optInt returns 0 when the key is missing or its value cannot be read as a number, so an
        // httpCode of 0 also means no code was given.
        httpErrorInfo.httpCode = jsonObject.optInt(NativeStringLoader.decodeString(new byte[0], 246));
        httpErrorInfo.errorMessage = jsonObject.optString(NativeStringLoader.decodeString(new byte[0], 118));
        if (JSONObject.NULL.toString().equals(httpErrorInfo.errorMessage)) {
            httpErrorInfo.errorMessage = "";
        }
        httpErrorInfo.errorCode = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[0], 95));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        // If the caller passes an object, the fields are added into it and that same instance is
        // returned; a fresh object is made only for null.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        HttpErrorInfo httpErrorInfo = (HttpErrorInfo) jsonModel;
        String url = httpErrorInfo.url;
        // Null and empty strings are skipped, which mirrors parseJson turning a missing key into
        // "".
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 229), httpErrorInfo.url);
        }
        String host = httpErrorInfo.host;
        if (host != null && !host.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 55), httpErrorInfo.host);
        }
        int httpCode = httpErrorInfo.httpCode;
        // Zero counts as unset, so an httpCode of 0 is left out rather than written as 0;
        // errorCode below follows the same rule.
        if (httpCode != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 86), httpCode);
        }
        String errorMessage = httpErrorInfo.errorMessage;
        if (errorMessage != null && !errorMessage.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 128), httpErrorInfo.errorMessage);
        }
        int errorCode = httpErrorInfo.errorCode;
        if (errorCode != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 163), errorCode);
        }
        return jsonObject;
    }
}
