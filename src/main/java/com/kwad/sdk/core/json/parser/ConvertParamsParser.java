/*
 * Converts ConvertParams between a JSONObject and its fields: three strings, two booleans and one
 * int. The public JsonParser2 overrides cast the model and hand off to private static helpers.
 * These helpers read with opt* getters and write through JsonUtils.putValue. Reading never throws
 * on missing keys, because each opt* call falls back to "", false or 0. Writing drops any field at
 * that default, so the output holds only values that were set.
 */
package com.kwad.sdk.core.json.parser;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;
import com.kwad.sdk.commercial.convert.ConvertParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ConvertParamsParser implements JsonParser2 {
    /**
     * Null input is a no-op, so the model keeps its previous field values.
     */
    private static void parseJson(ConvertParams convertParams, JSONObject json) {
        if (json == null) {
            return;
        }
        convertParams.methodName = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 213));
        // org.json's optString renders a JSON null as the text "null", which is also what
        // JSONObject.NULL.toString() returns. This check maps that case, and a literal "null"
        // string, to an empty string, so later emptiness checks treat it as unset.
        if (JSONObject.NULL.toString().equals(convertParams.methodName)) {
            convertParams.methodName = "";
        }
        // optBoolean yields false for a missing key, or for a value that is neither a boolean nor
        // a "true"/"false" string.
        convertParams.flagOne = json.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 179));
        convertParams.adNum = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 62));
        convertParams.flagTwo = json.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 33));
        convertParams.extraInfo = json.optString(NativeStringLoader.decodeString(new byte[]{}, 197));
        if (JSONObject.NULL.toString().equals(convertParams.extraInfo)) {
            convertParams.extraInfo = "";
        }
        convertParams.adSource = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 224));
        if (JSONObject.NULL.toString().equals(convertParams.adSource)) {
            convertParams.adSource = "";
        }
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((ConvertParams) model, json);
    }

    /**
     * A null json argument is replaced by a new object. Otherwise fields are added to the object
     * passed in, and that object is returned.
     */
    private static JSONObject toJson(ConvertParams convertParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String methodName = convertParams.methodName;
        // Both null and "" count as absent. Because of this, the "null"-to-empty mapping done on
        // parse also keeps that value out of the output.
        if (!(methodName == null || methodName.equals(""))) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 98), convertParams.methodName);
        }
        boolean flagOne = convertParams.flagOne;
        // Only true is written. False, the parse default, is left out, so a round trip turns a
        // stored false into a missing key that parses back to false.
        if (flagOne) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 160), flagOne);
        }
        int adNum = convertParams.adNum;
        // For example, adNum 3 is written, while adNum 0 is skipped and would parse back as 0.
        if (adNum != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 248), adNum);
        }
        boolean flagTwo = convertParams.flagTwo;
        if (flagTwo) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 237), flagTwo);
        }
        String extraInfo = convertParams.extraInfo;
        if (!(extraInfo == null || extraInfo.equals(""))) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 43), convertParams.extraInfo);
        }
        String adSource = convertParams.adSource;
        if (!(adSource == null || adSource.equals(""))) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 157), convertParams.adSource);
        }
        return json;
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((ConvertParams) model, json);
    }
}
