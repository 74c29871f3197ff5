/*
 * Converts a SmallAppInfo model to and from a JSONObject. parseJson and toJson are the JsonParser2
 * entry points, and each casts the model and passes it to a private static helper. Reading copies
 * one int and six strings out of the object, and each key comes from a decoder call at runtime
 * rather than a literal. Writing leaves out fields still at their default, so the output carries
 * only set values. The two directions share no state beyond the model passed in.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.smallApp.SmallAppInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class SmallAppInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException for a model of any other type, so this parser must
        // only be paired with SmallAppInfo.
        parseFields((SmallAppInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((SmallAppInfo) jsonModel, jSONObject);
    }

    /**
     * A null object leaves every field as it was. A missing key still overwrites its field: optInt
     * gives 0 and optString gives "", so an earlier value is lost.
     */
    private static void parseFields(SmallAppInfo bVar, JSONObject jSONObject) {
        if (jSONObject != null) {
            bVar.status = jSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 4));
            bVar.url = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 214));
            // optString yields the text "null" for JSON null values; store those as empty
            if (JSONObject.NULL.toString().equals(bVar.url)) {
                bVar.url = "";
            }
            bVar.appId = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 11));
            if (JSONObject.NULL.toString().equals(bVar.appId)) {
                bVar.appId = "";
            }
            bVar.appPath = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 138));
            if (JSONObject.NULL.toString().equals(bVar.appPath)) {
                bVar.appPath = "";
            }
            bVar.appName = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 178));
            if (JSONObject.NULL.toString().equals(bVar.appName)) {
                bVar.appName = "";
            }
            bVar.appIcon = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 64));
            if (JSONObject.NULL.toString().equals(bVar.appIcon)) {
                bVar.appIcon = "";
            }
            bVar.appExtra = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 9));
            if (JSONObject.NULL.toString().equals(bVar.appExtra)) {
                bVar.appExtra = "";
            }
        }
    }

    /**
     * With a null argument a new object is created and returned. Otherwise entries are added to
     * the caller's own object, and that same instance is returned.
     */
    private static JSONObject buildJson(SmallAppInfo bVar, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A status of 0 is skipped. A reader using optInt gets 0 back for the absent key, so zero
        // still comes through.
        if (bVar.status != 0) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 12), bVar.status);
        }
        // Null and empty strings are both omitted. Because parsing turns an absent key into "", a
        // field that was null before writing comes back as "" after a read.
        if (!(bVar.url == null || bVar.url.equals(""))) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 11), bVar.url);
        }
        if (!(bVar.appId == null || bVar.appId.equals(""))) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 248), bVar.appId);
        }
        if (!(bVar.appPath == null || bVar.appPath.equals(""))) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 131), bVar.appPath);
        }
        if (!(bVar.appName == null || bVar.appName.equals(""))) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 116), bVar.appName);
        }
        if (!(bVar.appIcon == null || bVar.appIcon.equals(""))) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 92), bVar.appIcon);
        }
        if (!(bVar.appExtra == null || bVar.appExtra.equals(""))) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 3), bVar.appExtra);
        }
        return jSONObject;
    }
}
