/*
 * Converts a UaidInfo between its fields and a JSONObject for the JsonParser2 interface. parseJson
 * casts the model and calls parseFields, and toJson casts it and calls buildJson. Every key is
 * computed at call time by one of two decode helpers. Reading fills the model in place, and
 * writing leaves out any field still at its Java default. Parse and build share no state, so they
 * can be called independently.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.mobileid.UaidInfo;

import app.crypto.Base64DecryptorKt;

import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class UaidInfoJsonParser implements JsonParser2 {
    /**
     * Null input returns with the model untouched. Otherwise every field is overwritten: absent
     * ints read as 0, absent booleans as false, and absent strings as "".
     */
    private static void parseFields(UaidInfo uaidInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        uaidInfo.status = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 223));
        uaidInfo.canRequest = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 232));
        // optString returns a JSON null as the text "null". This check, and the same one after
        // each later optString, resets it to "".
        if (JSONObject.NULL.toString().equals(uaidInfo.canRequest)) {
            uaidInfo.canRequest = "";
        }
        uaidInfo.traceId = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 23));
        if (JSONObject.NULL.toString().equals(uaidInfo.traceId)) {
            uaidInfo.traceId = "";
        }
        uaidInfo.operatorType = jsonObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 18));
        uaidInfo.networkType = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 97));
        // optBoolean gives false when the key is absent, so a missing flag clears any earlier true
        // value.
        uaidInfo.dcontrollerEnableNetwork = jsonObject.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 111));
        uaidInfo.dcontrollerEnablePhoneState = jsonObject.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 230));
        uaidInfo.imsiNotEmpty = jsonObject.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 45));
        uaidInfo.uaid = jsonObject.optString(NativeStringLoader.decodeString(new byte[]{}, 29));
        if (JSONObject.NULL.toString().equals(uaidInfo.uaid)) {
            uaidInfo.uaid = "";
        }
        uaidInfo.result = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 41));
        uaidInfo.token = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 62));
        if (JSONObject.NULL.toString().equals(uaidInfo.token)) {
            uaidInfo.token = "";
        }
        uaidInfo.errorCode = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 244));
        if (JSONObject.NULL.toString().equals(uaidInfo.errorCode)) {
            uaidInfo.errorCode = "";
        }
        uaidInfo.errorMsg = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 217));
        if (JSONObject.NULL.toString().equals(uaidInfo.errorMsg)) {
            uaidInfo.errorMsg = "";
        }
    }

    /**
     * Fills the supplied object, creating one when it is null, and returns it. Zero ints, false
     * booleans and null or empty strings are skipped. For example, a status of 0 and an errorMsg
     * of "" add no keys, while a status of 3 adds one int entry.
     */
    private static JSONObject buildJson(UaidInfo uaidInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        int status = uaidInfo.status;
        if (status != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 130), status);
        }
        String canRequest = uaidInfo.canRequest;
        if (canRequest != null && !canRequest.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 122), uaidInfo.canRequest);
        }
        String traceId = uaidInfo.traceId;
        if (traceId != null && !traceId.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 70), uaidInfo.traceId);
        }
        int operatorType = uaidInfo.operatorType;
        if (operatorType != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 11), operatorType);
        }
        int networkType = uaidInfo.networkType;
        if (networkType != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 79), networkType);
        }
        // The three flags are written only when true, so a model with all flags false builds an
        // object holding none of them.
        boolean enableNetwork = uaidInfo.dcontrollerEnableNetwork;
        if (enableNetwork) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 18), enableNetwork);
        }
        boolean enablePhoneState = uaidInfo.dcontrollerEnablePhoneState;
        if (enablePhoneState) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 125), enablePhoneState);
        }
        boolean imsiNotEmpty = uaidInfo.imsiNotEmpty;
        if (imsiNotEmpty) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 113), imsiNotEmpty);
        }
        String uaid = uaidInfo.uaid;
        if (uaid != null && !uaid.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 175), uaidInfo.uaid);
        }
        // result follows the same rule as status: 0 is treated as unset and omitted.
        int result = uaidInfo.result;
        if (result != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 39), result);
        }
        String token = uaidInfo.token;
        if (token != null && !token.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 207), uaidInfo.token);
        }
        String errorCode = uaidInfo.errorCode;
        if (errorCode != null && !errorCode.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 231), uaidInfo.errorCode);
        }
        String errorMsg = uaidInfo.errorMsg;
        if (errorMsg != null && !errorMsg.equals("")) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 108), uaidInfo.errorMsg);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseFields((UaidInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return buildJson((UaidInfo) model, jsonObject);
    }
}
