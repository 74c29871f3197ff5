/*
 * Converts an AdRequestModel to and from a flat JSONObject for the JsonParser2 interface. The
 * public parseJson and toJson overrides cast the JsonModel they receive and hand it to private
 * static helpers of the same names, so any other model type fails with ClassCastException. toJson
 * writes only strings that are non-empty and numbers that are non-zero. parseJson reads every
 * field back with org.json opt accessors, so absent keys yield defaults instead of exceptions.
 * Each key is produced at its point of use by a decodeString or decodeBase64 call.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.request.model.AdRequestModel;
import com.kwad.sdk.utils.JsonUtils;

import static app.crypto.Base64DecryptorKt.decodeBase64;

import static com.oo.nativeutil.NativeStringLoader.decodeString;

import org.json.JSONObject;

public final class RequestModelJson implements JsonParser2 {
    /**
     * Adds the model's fields to the given object, or to a new JSONObject when it is null, and
     * returns that same object so a caller can merge these fields into JSON it already holds.
     */
    private static JSONObject toJson(AdRequestModel adRequestModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // String fields follow one rule: null and "" are both skipped, so an empty adBusinessType
        // produces no key rather than an empty value, and parseJson later turns that missing key
        // back into "".
        if (adRequestModel.adBusinessType != null && !adRequestModel.adBusinessType.equals("")) {
            JsonUtils.putValue(jSONObject, decodeString(new byte[]{}, 155), adRequestModel.adBusinessType);
        }
        if (adRequestModel.clientVersionCode != null && !adRequestModel.clientVersionCode.equals("")) {
            JsonUtils.putValue(jSONObject, decodeString(new byte[]{}, 56), adRequestModel.clientVersionCode);
        }
        if (adRequestModel.appKey != null && !adRequestModel.appKey.equals("")) {
            JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 20), adRequestModel.appKey);
        }
        if (adRequestModel.accessToken != null && !adRequestModel.accessToken.equals("")) {
            JsonUtils.putValue(jSONObject, decodeString(new byte[]{}, 162), adRequestModel.accessToken);
        }
        if (adRequestModel.apiVersionName != null && !adRequestModel.apiVersionName.equals("")) {
            JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 140), adRequestModel.apiVersionName);
        }
        if (adRequestModel.apiVersionCode != null && !adRequestModel.apiVersionCode.equals("")) {
            JsonUtils.putValue(jSONObject, decodeString(new byte[]{}, 60), adRequestModel.apiVersionCode);
        }
        if (adRequestModel.key != null && !adRequestModel.key.equals("")) {
            JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 243), adRequestModel.key);
        }
        if (adRequestModel.deviceSig != null && !adRequestModel.deviceSig.equals("")) {
            JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 239), adRequestModel.deviceSig);
        }
        // Numeric fields are skipped when zero, so a real value of 0 cannot be told apart from an
        // unset one after a round trip. For example, sdkVersionCode 0 writes nothing, and optInt
        // reads the absent key back as 0.
        if (adRequestModel.sdkVersionCode != 0) {
            JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 191), adRequestModel.sdkVersionCode);
        }
        if (adRequestModel.sdkApiVersionCode != 0) {
            JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 111), adRequestModel.sdkApiVersionCode);
        }
        if (adRequestModel.apiVersion != null && !adRequestModel.apiVersion.equals("")) {
            JsonUtils.putValue(jSONObject, decodeString(new byte[]{}, 145), adRequestModel.apiVersion);
        }
        if (adRequestModel.productVersionName != null && !adRequestModel.productVersionName.equals("")) {
            JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 57), adRequestModel.productVersionName);
        }
        if (adRequestModel.productVersionCode != 0) {
            JsonUtils.putValue(jSONObject, decodeString(new byte[]{}, 49), adRequestModel.productVersionCode);
        }
        // Each dimension is checked on its own, so a model with width 1080 and height 0 produces
        // only the width key.
        if (adRequestModel.screenWidth != 0) {
            JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 164), adRequestModel.screenWidth);
        }
        if (adRequestModel.screenHeight != 0) {
            JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 240), adRequestModel.screenHeight);
        }
        if (adRequestModel.appId != 0) {
            JsonUtils.putValue(jSONObject, decodeString(new byte[]{}, 196), adRequestModel.appId);
        }
        if (adRequestModel.devId != null && !adRequestModel.devId.equals("")) {
            JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 104), adRequestModel.devId);
        }
        if (adRequestModel.sysVersion != null && !adRequestModel.sysVersion.equals("")) {
            JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 74), adRequestModel.sysVersion);
        }
        if (adRequestModel.language != null && !adRequestModel.language.equals("")) {
            JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 142), adRequestModel.language);
        }
        if (adRequestModel.platform != 0) {
            JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 159), adRequestModel.platform);
        }
        if (adRequestModel.androidId != null && !adRequestModel.androidId.equals("")) {
            JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 158), adRequestModel.androidId);
        }
        if (adRequestModel.imei1 != null && !adRequestModel.imei1.equals("")) {
            JsonUtils.putValue(jSONObject, decodeString(new byte[]{}, 228), adRequestModel.imei1);
        }
        if (adRequestModel.imei2 != null && !adRequestModel.imei2.equals("")) {
            JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 81), adRequestModel.imei2);
        }
        if (adRequestModel.meid != null && !adRequestModel.meid.equals("")) {
            JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 213), adRequestModel.meid);
        }
        // Unlike every other field, dataArray is passed to putValue with no null or empty check,
        // so what a null array produces is left to JsonUtils.putValue.
        JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 131), adRequestModel.dataArray);
        if (adRequestModel.oaid != null && !adRequestModel.oaid.equals("")) {
            JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 227), adRequestModel.oaid);
        }
        if (adRequestModel.uaid != null && !adRequestModel.uaid.equals("")) {
            JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 232), adRequestModel.uaid);
        }
        if (adRequestModel.deviceBrand != null && !adRequestModel.deviceBrand.equals("")) {
            JsonUtils.putValue(jSONObject, decodeString(new byte[]{}, 114), adRequestModel.deviceBrand);
        }
        if (adRequestModel.osApi != 0) {
            JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 117), adRequestModel.osApi);
        }
        if (adRequestModel.deviceModel != null && !adRequestModel.deviceModel.equals("")) {
            JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 161), adRequestModel.deviceModel);
        }
        if (adRequestModel.deviceName != null && !adRequestModel.deviceName.equals("")) {
            JsonUtils.putValue(jSONObject, decodeString(new byte[]{}, 55), adRequestModel.deviceName);
        }
        if (adRequestModel.cpuName != null && !adRequestModel.cpuName.equals("")) {
            JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 190), adRequestModel.cpuName);
        }
        // dataNumber is compared with 0L and read back with optLong, so values beyond the int
        // range are kept.
        if (adRequestModel.dataNumber != 0L) {
            JsonUtils.putValue(jSONObject, decodeString(new byte[]{}, 165), adRequestModel.dataNumber);
        }
        if (adRequestModel.originApp != null && !adRequestModel.originApp.equals("")) {
            JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 116), adRequestModel.originApp);
        }
        if (adRequestModel.suuid != null && !adRequestModel.suuid.equals("")) {
            JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 240), adRequestModel.suuid);
        }
        if (adRequestModel.osVersion != 0) {
            JsonUtils.putValue(jSONObject, decodeString(new byte[]{}, 177), adRequestModel.osVersion);
        }
        return jSONObject;
    }

    /**
     * Copies values from the object into the given model, overwriting every field it reads, while
     * a null object leaves the model unchanged. No key is required: optString yields "", and
     * optInt or optLong yield 0 for a missing or non-numeric value, so malformed input gives
     * defaults rather than an exception.
     */
    private static void parseJson(AdRequestModel adRequestModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adRequestModel.adBusinessType = jSONObject.optString(decodeBase64(new byte[]{}, 166));
        // optString renders a JSON null as the text "null". This check and its copies below
        // replace that text with "", so a null in the input and a missing key give the same
        // result. A real string "null" is cleared the same way.
        if (JSONObject.NULL.toString().equals(adRequestModel.adBusinessType)) {
            adRequestModel.adBusinessType = "";
        }
        adRequestModel.clientVersionCode = jSONObject.optString(decodeString(new byte[]{}, 237));
        if (JSONObject.NULL.toString().equals(adRequestModel.clientVersionCode)) {
            adRequestModel.clientVersionCode = "";
        }
        adRequestModel.appKey = jSONObject.optString(decodeBase64(new byte[]{}, 173));
        if (JSONObject.NULL.toString().equals(adRequestModel.appKey)) {
            adRequestModel.appKey = "";
        }
        adRequestModel.accessToken = jSONObject.optString(decodeString(new byte[]{}, 237));
        if (JSONObject.NULL.toString().equals(adRequestModel.accessToken)) {
            adRequestModel.accessToken = "";
        }
        adRequestModel.apiVersionName = jSONObject.optString(decodeBase64(new byte[]{}, 99));
        if (JSONObject.NULL.toString().equals(adRequestModel.apiVersionName)) {
            adRequestModel.apiVersionName = "";
        }
        adRequestModel.apiVersionCode = jSONObject.optString(decodeBase64(new byte[]{}, 120));
        if (JSONObject.NULL.toString().equals(adRequestModel.apiVersionCode)) {
            adRequestModel.apiVersionCode = "";
        }
        adRequestModel.key = jSONObject.optString(decodeString(new byte[]{}, 154));
        if (JSONObject.NULL.toString().equals(adRequestModel.key)) {
            adRequestModel.key = "";
        }
        adRequestModel.deviceSig = jSONObject.optString(decodeBase64(new byte[]{}, 239));
        if (JSONObject.NULL.toString().equals(adRequestModel.deviceSig)) {
            adRequestModel.deviceSig = "";
        }
        // Integer fields need no null check, because optInt already returns 0 for JSON null, a
        // missing key or non-numeric text. A numeric string such as "320" is converted to 320.
        adRequestModel.sdkVersionCode = jSONObject.optInt(decodeBase64(new byte[]{}, 189));
        adRequestModel.sdkApiVersionCode = jSONObject.optInt(decodeBase64(new byte[]{}, 68));
        adRequestModel.apiVersion = jSONObject.optString(decodeString(new byte[]{}, 229));
        if (JSONObject.NULL.toString().equals(adRequestModel.apiVersion)) {
            adRequestModel.apiVersion = "";
        }
        adRequestModel.productVersionName = jSONObject.optString(decodeString(new byte[]{}, 1));
        if (JSONObject.NULL.toString().equals(adRequestModel.productVersionName)) {
            adRequestModel.productVersionName = "";
        }
        adRequestModel.productVersionCode = jSONObject.optInt(decodeString(new byte[]{}, 143));
        adRequestModel.screenWidth = jSONObject.optInt(decodeBase64(new byte[]{}, 88));
        adRequestModel.screenHeight = jSONObject.optInt(decodeString(new byte[]{}, 87));
        adRequestModel.appId = jSONObject.optInt(decodeString(new byte[]{}, 68));
        adRequestModel.devId = jSONObject.optString(decodeBase64(new byte[]{}, 2));
        if (JSONObject.NULL.toString().equals(adRequestModel.devId)) {
            adRequestModel.devId = "";
        }
        adRequestModel.sysVersion = jSONObject.optString(decodeString(new byte[]{}, 122));
        if (JSONObject.NULL.toString().equals(adRequestModel.sysVersion)) {
            adRequestModel.sysVersion = "";
        }
        adRequestModel.language = jSONObject.optString(decodeBase64(new byte[]{}, 234));
        if (JSONObject.NULL.toString().equals(adRequestModel.language)) {
            adRequestModel.language = "";
        }
        adRequestModel.platform = jSONObject.optInt(decodeBase64(new byte[]{}, 9));
        adRequestModel.androidId = jSONObject.optString(decodeString(new byte[]{}, 242));
        if (JSONObject.NULL.toString().equals(adRequestModel.androidId)) {
            adRequestModel.androidId = "";
        }
        adRequestModel.imei1 = jSONObject.optString(decodeBase64(new byte[]{}, 177));
        if (JSONObject.NULL.toString().equals(adRequestModel.imei1)) {
            adRequestModel.imei1 = "";
        }
        adRequestModel.imei2 = jSONObject.optString(decodeString(new byte[]{}, 197));
        if (JSONObject.NULL.toString().equals(adRequestModel.imei2)) {
            adRequestModel.imei2 = "";
        }
        adRequestModel.meid = jSONObject.optString(decodeString(new byte[]{}, 105));
        if (JSONObject.NULL.toString().equals(adRequestModel.meid)) {
            adRequestModel.meid = "";
        }
        // dataArray is the only field that can end up null here, since optJSONArray returns null
        // when the key is missing or holds something other than an array.
        adRequestModel.dataArray = jSONObject.optJSONArray(decodeString(new byte[]{}, 193));
        adRequestModel.oaid = jSONObject.optString(decodeString(new byte[]{}, 225));
        if (JSONObject.NULL.toString().equals(adRequestModel.oaid)) {
            adRequestModel.oaid = "";
        }
        adRequestModel.uaid = jSONObject.optString(decodeString(new byte[]{}, 123));
        if (JSONObject.NULL.toString().equals(adRequestModel.uaid)) {
            adRequestModel.uaid = "";
        }
        adRequestModel.deviceBrand = jSONObject.optString(decodeBase64(new byte[]{}, 252));
        if (JSONObject.NULL.toString().equals(adRequestModel.deviceBrand)) {
            adRequestModel.deviceBrand = "";
        }
        adRequestModel.osApi = jSONObject.optInt(decodeBase64(new byte[]{}, 112));
        adRequestModel.deviceModel = jSONObject.optString(decodeString(new byte[]{}, 111));
        if (JSONObject.NULL.toString().equals(adRequestModel.deviceModel)) {
            adRequestModel.deviceModel = "";
        }
        adRequestModel.deviceName = jSONObject.optString(decodeString(new byte[]{}, 196));
        if (JSONObject.NULL.toString().equals(adRequestModel.deviceName)) {
            adRequestModel.deviceName = "";
        }
        adRequestModel.cpuName = jSONObject.optString(decodeString(new byte[]{}, 32));
        if (JSONObject.NULL.toString().equals(adRequestModel.cpuName)) {
            adRequestModel.cpuName = "";
        }
        // optLong keeps the full 64-bit value, whereas a number like 5000000000 would not fit the
        // int accessors used for the other numeric fields.
        adRequestModel.dataNumber = jSONObject.optLong(decodeString(new byte[]{}, 154));
        adRequestModel.originApp = jSONObject.optString(decodeString(new byte[]{}, 199));
        if (JSONObject.NULL.toString().equals(adRequestModel.originApp)) {
            adRequestModel.originApp = "";
        }
        adRequestModel.suuid = jSONObject.optString(decodeBase64(new byte[]{}, 223));
        if (JSONObject.NULL.toString().equals(adRequestModel.suuid)) {
            adRequestModel.suuid = "";
        }
        // This is the last field read. The method returns nothing, so the caller sees the results
        // only through the model it passed in.
        adRequestModel.osVersion = jSONObject.optInt(decodeBase64(new byte[]{}, 227));
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException if the model is not an AdRequestModel, so the caller
        // must pair this parser with the matching model type.
        parseJson((AdRequestModel) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // This override uses the same cast as parseJson. The returned object is the one built or
        // filled by the private toJson.
        return toJson((AdRequestModel) jsonModel, jSONObject);
    }
}
