/*
 * Maps an InnerEcUserLoginBindInfo (user id, user name, service token, expiry and sid) to and from
 * org.json. parseJson overwrites all five fields: missing numbers become 0, and missing or
 * JSON-null strings become an empty string. toJson leaves out zero numbers and null or empty
 * strings. Because of this, a round trip keeps every non-empty value and turns null strings into
 * "".
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.innerEc.InnerEcUserLoginBindInfo;

public final class InnerEcUserLoginBindInfoParser implements com.kwad.sdk.core.JsonParser2 {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel data, org.json.JSONObject json) {
        parseFields((InnerEcUserLoginBindInfo) data, json);
    }

    /**
     * A null json is ignored and data keeps its old values; otherwise every field is replaced,
     * even when its key is missing.
     */
    private static void parseFields(InnerEcUserLoginBindInfo data, org.json.JSONObject json) {
        if (json == null) {
            return;
        }

        {
            data.userId = json.optLong(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 46));
        }

        {
            data.userName = json.optString(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 62));
            // optString returns the text "null" for a JSON null, and this check maps it to ""; a
            // user name that really is the string "null" is cleared too.
            if (org.json.JSONObject.NULL.toString().equals(data.userName)) {
                data.userName = "";
            }
        }

        {
            data.serviceToken = json.optString(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 62));
            if (org.json.JSONObject.NULL.toString().equals(data.serviceToken)) {
                data.serviceToken = "";
            }
        }

        {
            // optLong returns 0 for a missing or non-numeric key, the same value that buildJson
            // treats as absent.
            data.expire = json.optLong(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 23));
        }

        {
            data.sid = json.optString(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 248));
            if (org.json.JSONObject.NULL.toString().equals(data.sid)) {
                data.sid = "";
            }
        }

    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel data, org.json.JSONObject json) {
        return buildJson((InnerEcUserLoginBindInfo) data, json);
    }

    private static org.json.JSONObject buildJson(InnerEcUserLoginBindInfo data, org.json.JSONObject json) {
        if (json == null) {
            json = new org.json.JSONObject();
        }

        // Example: userId 0 with userName "a" writes only the name; parsing the result gives
        // userId 0 and userName "a" again.
        if (data.userId != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 199), data.userId);
        }

        // Both null and "" are skipped, so output never holds an empty user name entry.
        if (data.userName != null && !data.userName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 111), data.userName);
        }

        if (data.serviceToken != null && !data.serviceToken.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 220), data.serviceToken);
        }

        if (data.expire != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 97), data.expire);
        }

        if (data.sid != null && !data.sid.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 180), data.sid);
        }

        return json;
    }
}
