/*
 * Maps a CrashInfo to and from a JSONObject. parseJson and toJson cast the generic JsonModel to
 * CrashInfo and hand off to the private static pair below. Reading fills two int fields with
 * optInt and seven string fields with optString, and turns the text "null" into an empty string.
 * Writing adds a field only when it is non-zero or a non-empty string. Every key comes from a
 * decode call at its point of use, and the read and write sides pass separate arguments to those
 * calls.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.model.CrashInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class CrashInfoParser2 implements JsonParser2 {
    @Override
    public void parseJson(JsonModel model, JSONObject jSONObject) {
        // The cast throws ClassCastException when the model is not a CrashInfo; the same holds for
        // toJson below.
        parseFromJson((CrashInfo) model, jSONObject);
    }

    @Override
    public JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((CrashInfo) model, jSONObject);
    }

    /**
     * A null object returns at once and leaves every field as it was. Otherwise all nine fields
     * are overwritten, so a missing key resets its field to 0 or "".
     */
    private static void parseFromJson(CrashInfo crashInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optInt yields 0 when the key is absent or its value cannot be read as a number, which is
        // the same value toJson treats as not set.
        crashInfo.errorCode = jSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 173));
        crashInfo.processName = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 159));
        // optString renders a JSON null as the text "null". This maps it to "" so that a null
        // value and a missing key give the same result; a real string "null" is cleared as well.
        if (JSONObject.NULL.toString().equals(crashInfo.processName)) {
            crashInfo.processName = "";
        }
        crashInfo.threadName = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 117));
        if (JSONObject.NULL.toString().equals(crashInfo.threadName)) {
            crashInfo.threadName = "";
        }
        crashInfo.sdkType = jSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 244));
        crashInfo.exceptionMessage = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 198));
        if (JSONObject.NULL.toString().equals(crashInfo.exceptionMessage)) {
            crashInfo.exceptionMessage = "";
        }
        crashInfo.exceptionType = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 33));
        if (JSONObject.NULL.toString().equals(crashInfo.exceptionType)) {
            crashInfo.exceptionType = "";
        }
        crashInfo.version = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 206));
        if (JSONObject.NULL.toString().equals(crashInfo.version)) {
            crashInfo.version = "";
        }
        crashInfo.stackTrace = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 143));
        if (JSONObject.NULL.toString().equals(crashInfo.stackTrace)) {
            crashInfo.stackTrace = "";
        }
        crashInfo.extra = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 40));
        if (JSONObject.NULL.toString().equals(crashInfo.extra)) {
            crashInfo.extra = "";
        }
    }

    /**
     * Adds to the given object and returns that same instance, or builds a fresh one when null is
     * passed. Fields equal to 0, null or "" are left out, so parsing the result restores them as 0
     * or "".
     */
    private static JSONObject toJson(CrashInfo crashInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // errorCode 5 is put under its key, while errorCode 0 leaves the key absent.
        if (crashInfo.errorCode != 0) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 91), crashInfo.errorCode);
        }
        String str = crashInfo.processName;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 11), crashInfo.processName);
        }
        String str2 = crashInfo.threadName;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 143), crashInfo.threadName);
        }
        if (crashInfo.sdkType != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 92), crashInfo.sdkType);
        }
        String str3 = crashInfo.exceptionMessage;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 246), crashInfo.exceptionMessage);
        }
        String str4 = crashInfo.exceptionType;
        if (str4 != null && !str4.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 203), crashInfo.exceptionType);
        }
        String str5 = crashInfo.version;
        if (str5 != null && !str5.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 166), crashInfo.version);
        }
        String str6 = crashInfo.stackTrace;
        if (str6 != null && !str6.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 182), crashInfo.stackTrace);
        }
        String str7 = crashInfo.extra;
        if (str7 != null && !str7.equals("")) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 128), crashInfo.extra);
        }
        return jSONObject;
    }
}
