/*
 * Maps the seven string fields of a CrashStackItem to and from JSON. parseJson and toJson cast the
 * generic model to CrashStackItem and call the static pair. Reading uses optString for each field
 * and clears the text "null" that a JSON null produces. Writing puts only non-null, non-empty
 * fields, so an empty field and a missing key end up interchangeable. Keys come from decode calls
 * at each use, with separate arguments on the read and write sides.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.online.monitor.model.CrashStackItem;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class MonitorInfoParser implements JsonParser2 {
    @Override
    public void parseJson(JsonModel model, JSONObject jSONObject) {
        parseFromJson((CrashStackItem) model, jSONObject);
    }

    @Override
    public JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((CrashStackItem) model, jSONObject);
    }

    /**
     * Returns without changes for a null object. Otherwise all seven fields are replaced, and a
     * missing key gives "".
     */
    private static void parseFromJson(CrashStackItem crashStackItem, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        crashStackItem.appId = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 20));
        // JSONObject.NULL.toString() is "null", which is what optString returns for an explicit
        // JSON null. The field is reset to "" so that the empty checks in toJson skip it.
        if (JSONObject.NULL.toString().equals(crashStackItem.appId)) {
            crashStackItem.appId = "";
        }
        crashStackItem.packageName = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 136));
        if (JSONObject.NULL.toString().equals(crashStackItem.packageName)) {
            crashStackItem.packageName = "";
        }
        crashStackItem.processName = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 254));
        if (JSONObject.NULL.toString().equals(crashStackItem.processName)) {
            crashStackItem.processName = "";
        }
        crashStackItem.crashType = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 45));
        if (JSONObject.NULL.toString().equals(crashStackItem.crashType)) {
            crashStackItem.crashType = "";
        }
        // The same rule holds for each remaining field: read it with optString, then turn "null"
        // into "".
        crashStackItem.stackTop = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 201));
        if (JSONObject.NULL.toString().equals(crashStackItem.stackTop)) {
            crashStackItem.stackTop = "";
        }
        crashStackItem.fileName = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 247));
        if (JSONObject.NULL.toString().equals(crashStackItem.fileName)) {
            crashStackItem.fileName = "";
        }
        crashStackItem.stackInfo = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 147));
        if (JSONObject.NULL.toString().equals(crashStackItem.stackInfo)) {
            crashStackItem.stackInfo = "";
        }
    }

    /**
     * Appends to the caller's object when one is given and returns it, and otherwise builds a new
     * one. A field is added only when its string is non-null and not "".
     */
    private static JSONObject toJson(CrashStackItem crashStackItem, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // For example, an appId of null or "" adds nothing, while a non-empty appId adds one key.
        String str = crashStackItem.appId;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 215), crashStackItem.appId);
        }
        String str2 = crashStackItem.packageName;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 160), crashStackItem.packageName);
        }
        String str3 = crashStackItem.processName;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 224), crashStackItem.processName);
        }
        String str4 = crashStackItem.crashType;
        if (str4 != null && !str4.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 19), crashStackItem.crashType);
        }
        String str5 = crashStackItem.stackTop;
        if (str5 != null && !str5.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 56), crashStackItem.stackTop);
        }
        String str6 = crashStackItem.fileName;
        if (str6 != null && !str6.equals("")) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 196), crashStackItem.fileName);
        }
        String str7 = crashStackItem.stackInfo;
        if (str7 != null && !str7.equals("")) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 48), crashStackItem.stackInfo);
        }
        return jSONObject;
    }
}
