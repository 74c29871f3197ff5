/*
 * Converts an AdGlobalConfigInfo.RefreshToken to and from JSON with a long user id, three strings
 * (serviceToken, userName, sid) and a long expiry. Every string read goes through the same step,
 * which turns a JSON null, returned by optString as "null", into an empty string. The builder
 * skips null or empty strings and zero numbers, so those values never show up in the output
 * object.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class RefreshTokenJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillRefreshToken((AdGlobalConfigInfo.RefreshToken) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildRefreshTokenJson((AdGlobalConfigInfo.RefreshToken) jsonModel, jSONObject);
    }

    private static void fillRefreshToken(AdGlobalConfigInfo.RefreshToken refreshToken, JSONObject jSONObject) {
        // Null input returns at once, leaving all five fields as they were.
        if (jSONObject == null) {
            return;
        }
        // optLong gives 0 for an absent or non-numeric value.
        refreshToken.userId = jSONObject.optLong(Base64DecryptorKt.decrypt(new byte[]{}, 138));
        refreshToken.serviceToken = jSONObject.optString(Base64DecryptorKt.decrypt(new byte[]{}, 121));
        // Replaces the "null" text that optString produces for a JSON null with an empty string; a
        // literal "null" string is also cleared.
        if (JSONObject.NULL.toString().equals(refreshToken.serviceToken)) {
            refreshToken.serviceToken = "";
        }
        refreshToken.userName = jSONObject.optString(Base64DecryptorKt.decrypt(new byte[]{}, 65));
        if (JSONObject.NULL.toString().equals(refreshToken.userName)) {
            refreshToken.userName = "";
        }
        // The expiry is read as a long and is 0 when missing.
        refreshToken.expire = jSONObject.optLong(NativeStringLoader.decode(new byte[]{}, 1));
        refreshToken.sid = jSONObject.optString(Base64DecryptorKt.decrypt(new byte[]{}, 59));
        if (JSONObject.NULL.toString().equals(refreshToken.sid)) {
            refreshToken.sid = "";
        }
    }

    private static JSONObject buildRefreshTokenJson(AdGlobalConfigInfo.RefreshToken refreshToken, JSONObject jSONObject) {
        if (jSONObject == null) {
            // With no target object a new one is created and returned, so the caller always gets a
            // non-null JSONObject.
            jSONObject = new JSONObject();
        }
        // The user id is written only when non-zero.
        if (refreshToken.userId != 0) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decrypt(new byte[]{}, 97), refreshToken.userId);
        }
        // Strings are skipped when null or empty, the same empty value the parser stores for
        // missing or null strings.
        if (refreshToken.serviceToken != null && !refreshToken.serviceToken.equals("")) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decrypt(new byte[]{}, 48), refreshToken.serviceToken);
        }
        if (refreshToken.userName != null && !refreshToken.userName.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decode(new byte[]{}, 225), refreshToken.userName);
        }
        // A zero expiry is left out, so reading it back gives 0 again.
        if (refreshToken.expire != 0) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decrypt(new byte[]{}, 100), refreshToken.expire);
        }
        if (refreshToken.sid != null && !refreshToken.sid.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decode(new byte[]{}, 203), refreshToken.sid);
        }
        return jSONObject;
    }
}
