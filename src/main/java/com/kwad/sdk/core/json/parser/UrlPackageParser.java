/*
 * Maps a URLPackage's page number and identity string to and from a JSONObject. Missing keys are
 * read as 0 and "", and those same values are left out when writing. Keys come from decode calls.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class UrlPackageParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Throws ClassCastException if the model is not a URLPackage.
        parseFields((URLPackage) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonFields((URLPackage) jsonModel, jSONObject);
    }

    private static void parseFields(URLPackage uRLPackage, JSONObject jSONObject) {
        // With a null object nothing is changed.
        if (jSONObject != null) {
            uRLPackage.page = jSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 13));
            uRLPackage.identity = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 132));
            // optString renders a JSON null as "null"; clearing it keeps identity empty instead of
            // holding that text.
            if (JSONObject.NULL.toString().equals(uRLPackage.identity)) {
                uRLPackage.identity = "";
            }
        }
    }

    private static JSONObject toJsonFields(URLPackage uRLPackage, JSONObject jSONObject) {
        if (jSONObject == null) {
            // Without a target a new object is built; otherwise the given one is extended and
            // returned.
            jSONObject = new JSONObject();
        }
        // A page of 0 is left out, since parsing reads the missing key back as 0.
        if (uRLPackage.page != 0) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 27), uRLPackage.page);
        }
        // A null or empty identity is omitted, so parsing the output yields "" for it.
        if (!(uRLPackage.identity == null || uRLPackage.identity.equals(""))) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 41), uRLPackage.identity);
        }
        return jSONObject;
    }
}
