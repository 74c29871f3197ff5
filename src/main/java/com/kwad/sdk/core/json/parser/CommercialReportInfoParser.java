/*
 * Serialises the commercial report payload: ids, template details, error details and several int
 * codes. It moves them between the model and a JSONObject. The public methods cast the JsonModel
 * and call static helpers that handle the fields in one fixed order. Reading replaces every field,
 * defaulting numbers to 0 and strings to "" and mapping the text "null" to "". Writing drops each
 * zero number and each null or empty string, so the object holds only fields that carry data. Key
 * names are decoded at run time, so the code does not show the exact wire keys.
 */
package com.kwad.sdk.core.json.parser;

import app.crypto.Base64DecryptorKt;
import com.kwad.sdk.commercial.payload.CommercialReportInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class CommercialReportInfoParser implements JsonParser2 {
    /**
     * Returns early on a null object, leaving every field of the model unchanged; a partly filled
     * object still resets absent fields to their defaults.
     */
    private static void fromJson(CommercialReportInfo commercialReportInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // The three ids are read as longs; optLong gives 0 when a key is absent, and 0 is also
        // what toJson treats as "not set".
        commercialReportInfo.creativeId = jsonObject.optLong(NativeStringLoader.decodeString(new byte[0], 252));
        commercialReportInfo.llsid = jsonObject.optLong(Base64DecryptorKt.decodeBase64(new byte[0], 220));
        commercialReportInfo.posId = jsonObject.optLong(Base64DecryptorKt.decodeBase64(new byte[0], 106));
        // Both template strings are read with optString. A JSON null arrives as the text "null"
        // and is reset to "" so it is never written back as a real value.
        commercialReportInfo.templateId = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[0], 145));
        if (JSONObject.NULL.toString().equals(commercialReportInfo.templateId)) {
            commercialReportInfo.templateId = "";
        }
        commercialReportInfo.templateVersion = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[0], 211));
        if (JSONObject.NULL.toString().equals(commercialReportInfo.templateVersion)) {
            commercialReportInfo.templateVersion = "";
        }
        // The remaining numeric codes are all ints read with optInt, each defaulting to 0 for a
        // missing or non-numeric key.
        commercialReportInfo.tkPublishType = jsonObject.optInt(NativeStringLoader.decodeString(new byte[0], 205));
        commercialReportInfo.errorCode = jsonObject.optInt(NativeStringLoader.decodeString(new byte[0], 89));
        // The error message gets the same "null"-to-empty mapping as the template strings.
        commercialReportInfo.errorMsg = jsonObject.optString(NativeStringLoader.decodeString(new byte[0], 114));
        if (JSONObject.NULL.toString().equals(commercialReportInfo.errorMsg)) {
            commercialReportInfo.errorMsg = "";
        }
        commercialReportInfo.campaignType = jsonObject.optInt(NativeStringLoader.decodeString(new byte[0], 172));
        commercialReportInfo.ocpcActionType = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[0], 206));
        commercialReportInfo.industryFirstLevelId = jsonObject.optInt(NativeStringLoader.decodeString(new byte[0], 61));
        commercialReportInfo.adOperationType = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[0], 220));
        commercialReportInfo.webUriSourceType = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[0], 87));
    }

    /**
     * Writes each of the 13 fields only when it holds data. For example, a report with errorCode 0
     * and errorMsg "" adds neither key, while creativeId 5 adds one long entry. A null jsonObject
     * is replaced with a new one, which is then returned.
     */
    private static JSONObject toJson(CommercialReportInfo commercialReportInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (commercialReportInfo.creativeId != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 191), commercialReportInfo.creativeId);
        }
        if (commercialReportInfo.llsid != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 22), commercialReportInfo.llsid);
        }
        if (commercialReportInfo.posId != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 168), commercialReportInfo.posId);
        }
        // Each string field is copied to a local before its null and empty checks; a null string
        // is skipped instead of being written.
        String templateId = commercialReportInfo.templateId;
        if (templateId != null && !templateId.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 52), commercialReportInfo.templateId);
        }
        String templateVersion = commercialReportInfo.templateVersion;
        if (templateVersion != null && !templateVersion.equals("")) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 139), commercialReportInfo.templateVersion);
        }
        if (commercialReportInfo.tkPublishType != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 191), commercialReportInfo.tkPublishType);
        }
        if (commercialReportInfo.errorCode != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 207), commercialReportInfo.errorCode);
        }
        String errorMsg = commercialReportInfo.errorMsg;
        if (errorMsg != null && !errorMsg.equals("")) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 216), commercialReportInfo.errorMsg);
        }
        if (commercialReportInfo.campaignType != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 39), commercialReportInfo.campaignType);
        }
        if (commercialReportInfo.ocpcActionType != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 114), commercialReportInfo.ocpcActionType);
        }
        if (commercialReportInfo.industryFirstLevelId != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 138), commercialReportInfo.industryFirstLevelId);
        }
        if (commercialReportInfo.adOperationType != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 177), commercialReportInfo.adOperationType);
        }
        if (commercialReportInfo.webUriSourceType != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 59), commercialReportInfo.webUriSourceType);
        }
        return jsonObject;
    }

    /**
     * The cast makes this parser accept only CommercialReportInfo models; any other JsonModel
     * throws ClassCastException before any field is read.
     */
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        fromJson((CommercialReportInfo) jsonModel, jsonObject);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((CommercialReportInfo) jsonModel, jsonObject);
    }
}
