/*
 * Maps a PackageStatusHandler.PackageInfo2, an app name and a package name, to and from org.json.
 * parseJson sets both strings, using an empty string for a missing or JSON-null value. toJson
 * writes a name only when it is non-null and non-empty, so an empty name and a missing key mean
 * the same thing in both directions.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.PackageStatusHandler.PackageInfo2;

public final class PackageInfoParser implements com.kwad.sdk.core.JsonParser2 {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel data, org.json.JSONObject json) {
        parseFields((PackageInfo2) data, json);
    }

    private static void parseFields(PackageInfo2 data, org.json.JSONObject json) {
        if (json == null) {
            return;
        }

        {
            data.appName = json.optString(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 185));
            // optString gives the text "null" for a JSON null; mapping it to "" means callers only
            // need to test for an empty app name.
            if (org.json.JSONObject.NULL.toString().equals(data.appName)) {
                data.appName = "";
            }
        }

        {
            data.packageName = json.optString(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 2));
            if (org.json.JSONObject.NULL.toString().equals(data.packageName)) {
                data.packageName = "";
            }
        }

    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel data, org.json.JSONObject json) {
        return buildJson((PackageInfo2) data, json);
    }

    private static org.json.JSONObject buildJson(PackageInfo2 data, org.json.JSONObject json) {
        if (json == null) {
            json = new org.json.JSONObject();
        }

        // Example: appName null and packageName "p" write only the package name; parsing that
        // output sets appName to "".
        if (data.appName != null && !data.appName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 161), data.appName);
        }

        if (data.packageName != null && !data.packageName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 53), data.packageName);
        }

        return json;
    }
}
