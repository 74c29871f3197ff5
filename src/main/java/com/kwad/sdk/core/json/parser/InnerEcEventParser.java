/*
 * Maps an InnerEcEvent to and from org.json: an int timing value, three boolean flags and a string
 * auth type. toJson always writes the int and the three flags, even when they are zero or false.
 * It writes authType only when it is non-empty. parseJson reads all five fields, so an absent
 * authType comes back as an empty string.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.innerEc.logger.InnerEcEvent;

public final class InnerEcEventParser implements com.kwad.sdk.core.JsonParser2 {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel data, org.json.JSONObject json) {
        parseFields((InnerEcEvent) data, json);
    }

    private static void parseFields(InnerEcEvent data, org.json.JSONObject json) {
        if (json == null) {
            return;
        }

        {
            // A missing or non-numeric key yields the int parsed from a decoded string; new
            // Integer throws NumberFormatException if that string is not an integer.
            data.clickCancelTime = json.optInt(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 13), new Integer(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 229)));
        }

        {
            // new Boolean(String) is true only for "true" in any letter case and false for
            // anything else, null included, so these boolean defaults never throw.
            data.clickLiveCheckEnv = json.optBoolean(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 78), new Boolean(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 64)));
        }

        {
            data.clickUserNowCancel = json.optBoolean(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 212), new Boolean(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 189)));
        }

        {
            data.clickHasInnerecFailed = json.optBoolean(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 19), new Boolean(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 139)));
        }

        {
            data.authType = json.optString(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 86));
            // optString renders a JSON null as the text "null", and this check turns it into an
            // empty string; a real string value "null" is emptied as well.
            if (org.json.JSONObject.NULL.toString().equals(data.authType)) {
                data.authType = "";
            }
        }

    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel data, org.json.JSONObject json) {
        return buildJson((InnerEcEvent) data, json);
    }

    private static org.json.JSONObject buildJson(InnerEcEvent data, org.json.JSONObject json) {
        if (json == null) {
            json = new org.json.JSONObject();
        }

        com.kwad.sdk.utils.JsonUtils.putValue(json, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 134), data.clickCancelTime);
        com.kwad.sdk.utils.JsonUtils.putValue(json, app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 112), data.clickLiveCheckEnv);
        com.kwad.sdk.utils.JsonUtils.putValue(json, app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 29), data.clickUserNowCancel);
        com.kwad.sdk.utils.JsonUtils.putValue(json, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 189), data.clickHasInnerecFailed);
        // Null and empty authType are both left out, which matches parseFields producing an empty
        // string when the key is absent.
        if (data.authType != null && !data.authType.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 21), data.authType);
        }

        return json;
    }
}
