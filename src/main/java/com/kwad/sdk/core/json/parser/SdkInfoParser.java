/*
 * Copies the SDK, app and device fields of an SdkInfo model between the object and a JSONObject.
 * parseJson and toJson cast the generic model and delegate to parseFields and toJsonFields, which
 * walk the fields in the same order. On read, string fields turn JSON null into "" and integer
 * fields default to 0. On write, strings that are null or "" and integers that are 0 are left out,
 * so default values never appear as keys. Key names come at run time from the two decode helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.request.model.SdkInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class SdkInfoParser implements JsonParser2 {
    /**
     * Every field is assigned on each call, so values from an earlier parse are overwritten by
     * defaults when the new JSON lacks them.
     */
    private static void parseFields(SdkInfo sdkInfo, JSONObject json) {
        // With a null source nothing is assigned, and the model keeps its current values.
        if (json == null) {
            return;
        }
        sdkInfo.SDKVersion = json.optString(NativeStringLoader.decodeString(new byte[]{}, 121));
        // optString returns "null" for a key that holds JSON null. This check, repeated for each
        // string field, turns that value (and a literal "null") into "", so the write side's empty
        // check then skips it.
        if (JSONObject.NULL.toString().equals(sdkInfo.SDKVersion)) {
            sdkInfo.SDKVersion = "";
        }
        // optInt returns 0 when the key is missing or its value cannot be read as a number. For
        // example, a value of "abc" gives 0.
        sdkInfo.SDKVersionCode = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 208));
        sdkInfo.sdkApiVersion = json.optString(NativeStringLoader.decodeString(new byte[]{}, 155));
        if (JSONObject.NULL.toString().equals(sdkInfo.sdkApiVersion)) {
            sdkInfo.sdkApiVersion = "";
        }
        sdkInfo.sdkApiVersionCode = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 18));
        sdkInfo.sdkType = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 125));
        sdkInfo.appVersion = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 51));
        if (JSONObject.NULL.toString().equals(sdkInfo.appVersion)) {
            sdkInfo.appVersion = "";
        }
        sdkInfo.appName = json.optString(NativeStringLoader.decodeString(new byte[]{}, 207));
        if (JSONObject.NULL.toString().equals(sdkInfo.appName)) {
            sdkInfo.appName = "";
        }
        sdkInfo.appId = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 20));
        if (JSONObject.NULL.toString().equals(sdkInfo.appId)) {
            sdkInfo.appId = "";
        }
        sdkInfo.packageName = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 202));
        if (JSONObject.NULL.toString().equals(sdkInfo.packageName)) {
            sdkInfo.packageName = "";
        }
        sdkInfo.osVersion = json.optString(NativeStringLoader.decodeString(new byte[]{}, 111));
        if (JSONObject.NULL.toString().equals(sdkInfo.osVersion)) {
            sdkInfo.osVersion = "";
        }
        sdkInfo.model = json.optString(NativeStringLoader.decodeString(new byte[]{}, 234));
        if (JSONObject.NULL.toString().equals(sdkInfo.model)) {
            sdkInfo.model = "";
        }
        sdkInfo.deviceBrand = json.optString(NativeStringLoader.decodeString(new byte[]{}, 215));
        if (JSONObject.NULL.toString().equals(sdkInfo.deviceBrand)) {
            sdkInfo.deviceBrand = "";
        }
        // Screen width, height and density are read as integers, so optInt truncates a fractional
        // value such as 2.75 to 2.
        sdkInfo.screenWidth = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 175));
        // deviceId, imei and oaid get the same null-to-empty handling as the other strings, so a
        // device that reports JSON null ends up with "".
        sdkInfo.deviceId = json.optString(NativeStringLoader.decodeString(new byte[]{}, 104));
        if (JSONObject.NULL.toString().equals(sdkInfo.deviceId)) {
            sdkInfo.deviceId = "";
        }
        sdkInfo.networkType = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 125));
        sdkInfo.imei = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 89));
        if (JSONObject.NULL.toString().equals(sdkInfo.imei)) {
            sdkInfo.imei = "";
        }
        sdkInfo.oaid = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 178));
        if (JSONObject.NULL.toString().equals(sdkInfo.oaid)) {
            sdkInfo.oaid = "";
        }
        sdkInfo.screenHeight = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 177));
        sdkInfo.screenDensity = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 86));
        sdkInfo.osType = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 49));
        sdkInfo.platform = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 125));
    }

    /**
     * When a caller's object is given, it is filled in place and then returned, so keys already
     * present stay unless a field here overwrites them. A null argument gets a fresh JSONObject.
     */
    private static JSONObject toJsonFields(SdkInfo sdkInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String sdkVersion = sdkInfo.SDKVersion;
        // The null test comes first, so equals is never called on a null string, and empty strings
        // are not written.
        if (sdkVersion != null && !sdkVersion.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 252), sdkInfo.SDKVersion);
        }
        int sdkVersionCode = sdkInfo.SDKVersionCode;
        // A version code of 0 cannot be told apart from an unset one, so it is not written.
        if (sdkVersionCode != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 207), sdkVersionCode);
        }
        String sdkApiVersion = sdkInfo.sdkApiVersion;
        if (sdkApiVersion != null && !sdkApiVersion.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 98), sdkInfo.sdkApiVersion);
        }
        int sdkApiVersionCode = sdkInfo.sdkApiVersionCode;
        if (sdkApiVersionCode != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 96), sdkApiVersionCode);
        }
        int sdkType = sdkInfo.sdkType;
        if (sdkType != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 87), sdkType);
        }
        String appVersion = sdkInfo.appVersion;
        if (appVersion != null && !appVersion.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 146), sdkInfo.appVersion);
        }
        String appName = sdkInfo.appName;
        if (appName != null && !appName.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 49), sdkInfo.appName);
        }
        String appId = sdkInfo.appId;
        if (appId != null && !appId.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 42), sdkInfo.appId);
        }
        String packageName = sdkInfo.packageName;
        // Like every string field here, packageName is written only when non-empty, which matches
        // the "" that parseFields stores for a missing key.
        if (packageName != null && !packageName.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 62), sdkInfo.packageName);
        }
        String osVersion = sdkInfo.osVersion;
        if (osVersion != null && !osVersion.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 221), sdkInfo.osVersion);
        }
        String model = sdkInfo.model;
        if (model != null && !model.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 157), sdkInfo.model);
        }
        String deviceBrand = sdkInfo.deviceBrand;
        if (deviceBrand != null && !deviceBrand.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 198), sdkInfo.deviceBrand);
        }
        int screenWidth = sdkInfo.screenWidth;
        if (screenWidth != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 138), screenWidth);
        }
        String deviceId = sdkInfo.deviceId;
        if (deviceId != null && !deviceId.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 233), sdkInfo.deviceId);
        }
        int networkType = sdkInfo.networkType;
        if (networkType != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 223), networkType);
        }
        String imei = sdkInfo.imei;
        if (imei != null && !imei.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 176), sdkInfo.imei);
        }
        String oaid = sdkInfo.oaid;
        if (oaid != null && !oaid.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 128), sdkInfo.oaid);
        }
        int screenHeight = sdkInfo.screenHeight;
        if (screenHeight != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 91), screenHeight);
        }
        int screenDensity = sdkInfo.screenDensity;
        // A density of 0 is omitted, and a reader gets 0 back from optInt either way.
        if (screenDensity != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 87), screenDensity);
        }
        int osType = sdkInfo.osType;
        if (osType != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 191), osType);
        }
        int platform = sdkInfo.platform;
        if (platform != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 55), platform);
        }
        // The returned object holds only the fields that had non-default values. An all-default
        // SdkInfo yields an empty object, or the caller's object unchanged.
        return json;
    }

    /**
     * The cast throws ClassCastException if a model of another type is passed, and the same holds
     * for toJson.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((SdkInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJsonFields((SdkInfo) jsonModel, json);
    }
}
