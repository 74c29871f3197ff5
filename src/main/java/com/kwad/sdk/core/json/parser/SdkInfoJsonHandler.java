/*
 * Converts a JsSdkInfoParams.SdkInfo to and from an org.json object. parseJson assigns every field
 * it handles from the given JSON and resets fields whose keys are absent, and toJson copies only
 * fields that hold a non-default value. Int fields default to 0, the one boolean to false and text
 * fields to an empty string, and both directions treat these defaults as unset. Each key comes
 * from a NativeStringLoader.decodeString or Base64DecryptorKt.decodeBase64 call, and the write
 * side makes its own calls rather than reusing the read side's, so a key change must be made in
 * both methods. The class holds no state.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.webview.jsbridge.JsSdkInfoParams;

import app.crypto.Base64DecryptorKt;

import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class SdkInfoJsonHandler implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException for any model other than SdkInfo, before any key is
        // written.
        return buildSdkInfoJson((JsSdkInfoParams.SdkInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseSdkInfo((JsSdkInfoParams.SdkInfo) jsonModel, json);
    }

    private static void parseSdkInfo(JsSdkInfoParams.SdkInfo sdkInfo, JSONObject json) {
        // Returning on null keeps all earlier field values; only a non-null source overwrites
        // them.
        if (json == null) {
            return;
        }
        // Each text field takes two steps: optString gives "" for a missing key, and it returns a
        // JSON null as the text of JSONObject.NULL, which the check that follows turns into "".
        sdkInfo.SDKVersion = json.optString(Base64DecryptorKt.decodeBase64(new byte[0], 71));
        if (JSONObject.NULL.toString().equals(sdkInfo.SDKVersion)) {
            sdkInfo.SDKVersion = "";
        }
        // Int fields go through optInt, which gives 0 when the key is absent or when its value
        // cannot be read as a number.
        sdkInfo.SDKVersionCode = json.optInt(NativeStringLoader.decodeString(new byte[0], 30));
        sdkInfo.sdkVersionName = json.optString(NativeStringLoader.decodeString(new byte[0], 201));
        if (JSONObject.NULL.toString().equals(sdkInfo.sdkVersionName)) {
            sdkInfo.sdkVersionName = "";
        }
        sdkInfo.sdkApiVersion = json.optString(Base64DecryptorKt.decodeBase64(new byte[0], 125));
        if (JSONObject.NULL.toString().equals(sdkInfo.sdkApiVersion)) {
            sdkInfo.sdkApiVersion = "";
        }
        sdkInfo.sdkApiVersionCode = json.optInt(NativeStringLoader.decodeString(new byte[0], 15));
        // For sdkType, as for every int field, 0 is both what a missing key yields and what toJson
        // leaves out, so an explicit 0 in the source cannot be told apart from no value.
        sdkInfo.sdkType = json.optInt(NativeStringLoader.decodeString(new byte[0], 139));
        sdkInfo.appVersion = json.optString(NativeStringLoader.decodeString(new byte[0], 70));
        if (JSONObject.NULL.toString().equals(sdkInfo.appVersion)) {
            sdkInfo.appVersion = "";
        }
        sdkInfo.appName = json.optString(NativeStringLoader.decodeString(new byte[0], 232));
        if (JSONObject.NULL.toString().equals(sdkInfo.appName)) {
            sdkInfo.appName = "";
        }
        sdkInfo.appId = json.optString(Base64DecryptorKt.decodeBase64(new byte[0], 18));
        if (JSONObject.NULL.toString().equals(sdkInfo.appId)) {
            sdkInfo.appId = "";
        }
        sdkInfo.appPackage = json.optString(NativeStringLoader.decodeString(new byte[0], 63));
        if (JSONObject.NULL.toString().equals(sdkInfo.appPackage)) {
            sdkInfo.appPackage = "";
        }
        sdkInfo.osVersion = json.optString(NativeStringLoader.decodeString(new byte[0], 66));
        if (JSONObject.NULL.toString().equals(sdkInfo.osVersion)) {
            sdkInfo.osVersion = "";
        }
        sdkInfo.osType = json.optString(NativeStringLoader.decodeString(new byte[0], 68));
        if (JSONObject.NULL.toString().equals(sdkInfo.osType)) {
            sdkInfo.osType = "";
        }
        // Only an exact match with the text of JSONObject.NULL is cleared, so a deviceId holding
        // the text "NULL" in capitals, or " null" with a space, is kept as it is, like any other
        // text field.
        sdkInfo.deviceId = json.optString(Base64DecryptorKt.decodeBase64(new byte[0], 225));
        if (JSONObject.NULL.toString().equals(sdkInfo.deviceId)) {
            sdkInfo.deviceId = "";
        }
        sdkInfo.manufacturer = json.optString(NativeStringLoader.decodeString(new byte[0], 163));
        if (JSONObject.NULL.toString().equals(sdkInfo.manufacturer)) {
            sdkInfo.manufacturer = "";
        }
        sdkInfo.model = json.optString(Base64DecryptorKt.decodeBase64(new byte[0], 235));
        if (JSONObject.NULL.toString().equals(sdkInfo.model)) {
            sdkInfo.model = "";
        }
        sdkInfo.deviceName = json.optString(NativeStringLoader.decodeString(new byte[0], 11));
        if (JSONObject.NULL.toString().equals(sdkInfo.deviceName)) {
            sdkInfo.deviceName = "";
        }
        sdkInfo.networkType = json.optInt(NativeStringLoader.decodeString(new byte[0], 27));
        sdkInfo.ipAddress = json.optString(NativeStringLoader.decodeString(new byte[0], 83));
        if (JSONObject.NULL.toString().equals(sdkInfo.ipAddress)) {
            sdkInfo.ipAddress = "";
        }
        // screenWidth is read as an int but screenHeight as text. A missing height therefore
        // defaults to "" rather than 0, and a numeric height such as 1920 is kept as the string
        // "1920".
        sdkInfo.screenWidth = json.optInt(NativeStringLoader.decodeString(new byte[0], 219));
        sdkInfo.screenHeight = json.optString(NativeStringLoader.decodeString(new byte[0], 55));
        if (JSONObject.NULL.toString().equals(sdkInfo.screenHeight)) {
            sdkInfo.screenHeight = "";
        }
        sdkInfo.language = json.optString(NativeStringLoader.decodeString(new byte[0], 105));
        if (JSONObject.NULL.toString().equals(sdkInfo.language)) {
            sdkInfo.language = "";
        }
        sdkInfo.countryCode = json.optString(Base64DecryptorKt.decodeBase64(new byte[0], 130));
        if (JSONObject.NULL.toString().equals(sdkInfo.countryCode)) {
            sdkInfo.countryCode = "";
        }
        // optBoolean gives false when the key is missing.
        sdkInfo.isDebug = json.optBoolean(NativeStringLoader.decodeString(new byte[0], 180));
        sdkInfo.clientWidth = json.optInt(Base64DecryptorKt.decodeBase64(new byte[0], 119));
        sdkInfo.clientHeight = json.optInt(Base64DecryptorKt.decodeBase64(new byte[0], 228));
        sdkInfo.packageSignature = json.optString(Base64DecryptorKt.decodeBase64(new byte[0], 176));
        if (JSONObject.NULL.toString().equals(sdkInfo.packageSignature)) {
            sdkInfo.packageSignature = "";
        }
        sdkInfo.channel = json.optString(NativeStringLoader.decodeString(new byte[0], 146));
        if (JSONObject.NULL.toString().equals(sdkInfo.channel)) {
            sdkInfo.channel = "";
        }
        sdkInfo.userAgent = json.optString(Base64DecryptorKt.decodeBase64(new byte[0], 125));
        if (JSONObject.NULL.toString().equals(sdkInfo.userAgent)) {
            sdkInfo.userAgent = "";
        }
        sdkInfo.timezone = json.optString(Base64DecryptorKt.decodeBase64(new byte[0], 192));
        if (JSONObject.NULL.toString().equals(sdkInfo.timezone)) {
            sdkInfo.timezone = "";
        }
        // density is an int field, so a fractional source value loses its fraction through optInt:
        // 2.75 is stored as 2, and toJson later writes 2.
        sdkInfo.density = json.optInt(NativeStringLoader.decodeString(new byte[0], 173));
        sdkInfo.dpi = json.optInt(NativeStringLoader.decodeString(new byte[0], 138));
        // buildId is the last field read; by this point each field handled here has been assigned,
        // either from the source or to its default.
        sdkInfo.buildId = json.optString(Base64DecryptorKt.decodeBase64(new byte[0], 167));
        if (JSONObject.NULL.toString().equals(sdkInfo.buildId)) {
            sdkInfo.buildId = "";
        }
    }

    private static JSONObject buildSdkInfoJson(JsSdkInfoParams.SdkInfo sdkInfo, JSONObject json) {
        // A null target gets a fresh object; a non-null one is filled in place and returned, so
        // keys already in it stay unless a field below writes the same key.
        if (json == null) {
            json = new JSONObject();
        }
        String sdkVersion = sdkInfo.SDKVersion;
        // Text fields are written only when non-null and non-empty, so a value that parseJson
        // reset to "" is dropped rather than written as an empty string.
        if (sdkVersion != null && !sdkVersion.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[0], 237), sdkInfo.SDKVersion);
        }
        int sdkVersionCode = sdkInfo.SDKVersionCode;
        // Int fields are written only when non-zero: a version code of 0 is left out, while 1 is
        // written.
        if (sdkVersionCode != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[0], 145), sdkVersionCode);
        }
        String sdkVersionName = sdkInfo.sdkVersionName;
        if (sdkVersionName != null && !sdkVersionName.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[0], 35), sdkInfo.sdkVersionName);
        }
        String sdkApiVersion = sdkInfo.sdkApiVersion;
        if (sdkApiVersion != null && !sdkApiVersion.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[0], 232), sdkInfo.sdkApiVersion);
        }
        int sdkApiVersionCode = sdkInfo.sdkApiVersionCode;
        if (sdkApiVersionCode != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[0], 195), sdkApiVersionCode);
        }
        int sdkType = sdkInfo.sdkType;
        if (sdkType != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[0], 254), sdkType);
        }
        String appVersion = sdkInfo.appVersion;
        if (appVersion != null && !appVersion.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[0], 155), sdkInfo.appVersion);
        }
        String appName = sdkInfo.appName;
        if (appName != null && !appName.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[0], 103), sdkInfo.appName);
        }
        String appId = sdkInfo.appId;
        if (appId != null && !appId.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[0], 79), sdkInfo.appId);
        }
        String appPackage = sdkInfo.appPackage;
        if (appPackage != null && !appPackage.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[0], 225), sdkInfo.appPackage);
        }
        String osVersion = sdkInfo.osVersion;
        if (osVersion != null && !osVersion.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[0], 176), sdkInfo.osVersion);
        }
        String osType = sdkInfo.osType;
        if (osType != null && !osType.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[0], 185), sdkInfo.osType);
        }
        // Each value written is taken straight from sdkInfo; no field is checked, trimmed or
        // changed before it goes out.
        String deviceId = sdkInfo.deviceId;
        if (deviceId != null && !deviceId.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[0], 210), sdkInfo.deviceId);
        }
        String manufacturer = sdkInfo.manufacturer;
        if (manufacturer != null && !manufacturer.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[0], 234), sdkInfo.manufacturer);
        }
        String model = sdkInfo.model;
        if (model != null && !model.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[0], 56), sdkInfo.model);
        }
        String deviceName = sdkInfo.deviceName;
        if (deviceName != null && !deviceName.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[0], 116), sdkInfo.deviceName);
        }
        // Negative numbers pass the non-zero test, so a networkType of -1 is written just like 4.
        int networkType = sdkInfo.networkType;
        if (networkType != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[0], 100), networkType);
        }
        String ipAddress = sdkInfo.ipAddress;
        if (ipAddress != null && !ipAddress.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[0], 131), sdkInfo.ipAddress);
        }
        // The width is passed as an int, while the height below is passed as text, which matches
        // how parseJson reads the two.
        int screenWidth = sdkInfo.screenWidth;
        if (screenWidth != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[0], 114), screenWidth);
        }
        String screenHeight = sdkInfo.screenHeight;
        if (screenHeight != null && !screenHeight.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[0], 98), sdkInfo.screenHeight);
        }
        String language = sdkInfo.language;
        if (language != null && !language.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[0], 39), sdkInfo.language);
        }
        String countryCode = sdkInfo.countryCode;
        if (countryCode != null && !countryCode.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[0], 17), sdkInfo.countryCode);
        }
        // The boolean is written only when true, so false and a missing key look the same to a
        // reader of the output.
        if (sdkInfo.isDebug) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[0], 157), sdkInfo.isDebug);
        }
        // clientWidth and clientHeight are tested separately, so a width of 360 with a height of 0
        // produces only the width key.
        int clientWidth = sdkInfo.clientWidth;
        if (clientWidth != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[0], 45), clientWidth);
        }
        int clientHeight = sdkInfo.clientHeight;
        if (clientHeight != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[0], 162), clientHeight);
        }
        // This and the text fields after it follow the same non-empty rule, so a value holding
        // only spaces is still written.
        String packageSignature = sdkInfo.packageSignature;
        if (packageSignature != null && !packageSignature.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[0], 248), sdkInfo.packageSignature);
        }
        String channel = sdkInfo.channel;
        if (channel != null && !channel.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[0], 203), sdkInfo.channel);
        }
        String userAgent = sdkInfo.userAgent;
        if (userAgent != null && !userAgent.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[0], 244), sdkInfo.userAgent);
        }
        String timezone = sdkInfo.timezone;
        if (timezone != null && !timezone.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[0], 106), sdkInfo.timezone);
        }
        // density and dpi go out as whole numbers, since both are int fields here.
        int density = sdkInfo.density;
        if (density != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[0], 40), density);
        }
        int dpi = sdkInfo.dpi;
        if (dpi != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[0], 129), dpi);
        }
        String buildId = sdkInfo.buildId;
        if (buildId != null && !buildId.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[0], 39), sdkInfo.buildId);
        }
        // The object returned is either the target passed in or the fresh one made above, and it
        // holds only the non-default fields.
        return json;
    }
}
