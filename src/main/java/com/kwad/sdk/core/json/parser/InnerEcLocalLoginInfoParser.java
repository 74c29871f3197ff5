/*
 * Maps an InnerEcLocalLoginInfo (user id, service token, expiry and sid) to and from org.json.
 * parseJson overwrites all four fields, using 0 for missing numbers and an empty string for
 * missing or JSON-null strings. toJson writes only non-zero numbers and non-empty strings, so
 * writing an object back out produces only the keys that carry data.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.request.InnerEcLocalLoginInfo;

public final class InnerEcLocalLoginInfoParser implements com.kwad.sdk.core.JsonParser2 {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel data, org.json.JSONObject json) {
        parseFields((InnerEcLocalLoginInfo) data, json);
    }

    /**
     * Returns before touching data when json is null. A non-null json with a null data throws
     * NullPointerException at the first assignment.
     */
    private static void parseFields(InnerEcLocalLoginInfo data, org.json.JSONObject json) {
        if (json == null) {
            return;
        }

        {
            data.userId = json.optLong(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 76));
        }

        {
            data.serviceToken = json.optString(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 210));
            // Maps the text "null", which optString gives for a JSON null, to an empty string so
            // that later checks see only "" for "no token".
            if (org.json.JSONObject.NULL.toString().equals(data.serviceToken)) {
                data.serviceToken = "";
            }
        }

        {
            data.expire = json.optLong(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 179));
        }

        {
            data.sid = json.optString(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 173));
            if (org.json.JSONObject.NULL.toString().equals(data.sid)) {
                data.sid = "";
            }
        }

    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel data, org.json.JSONObject json) {
        return buildJson((InnerEcLocalLoginInfo) data, json);
    }

    private static org.json.JSONObject buildJson(InnerEcLocalLoginInfo data, org.json.JSONObject json) {
        if (json == null) {
            json = new org.json.JSONObject();
        }

        // Zero is treated as "no value": a userId or expire of 0 is skipped and reads back as 0
        // from optLong.
        if (data.userId != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 68), data.userId);
        }

        // Example: a token of null or "" is skipped, so a null token becomes "" after it is
        // written and parsed again.
        if (data.serviceToken != null && !data.serviceToken.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 172), data.serviceToken);
        }

        if (data.expire != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 37), data.expire);
        }

        if (data.sid != null && !data.sid.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 31), data.sid);
        }

        return json;
    }
}
