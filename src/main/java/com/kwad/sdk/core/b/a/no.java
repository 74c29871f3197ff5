/*
 * Converts between a JSON object and the app-info model from the webview JS handler package: a
 * reads the object into the model and b writes the model out. The two public methods are the d_2
 * entry points. Each casts the generic b_2 argument to that model type and hands it to the
 * matching private static method, so passing any other model type fails with a ClassCastException.
 * Each field is keyed by a string from Base64DecryptorKt.decrypt or NativeStringLoader.loadString.
 * Writing emits a field only when it differs from the default that a read of an absent key would
 * give.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class no implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        // Reading changes the passed model in place; nothing is returned, so the caller keeps its
        // own reference to the filled model.
        no.a((com.kwad.components.core.webview.jshandler.aj.a) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return no.b((com.kwad.components.core.webview.jshandler.aj.a) jsonModel, json);
    }

    /**
     * A null source leaves the model untouched. Keys missing from the source give the opt
     * defaults: 0 for ints, false for booleans and an empty string for strings. A partial object
     * therefore still yields a model with every listed field set.
     */
    private static void a(com.kwad.components.core.webview.jshandler.aj.a appInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString yields the text "null" for JSON null values; those are stored as empty strings
        appInfo.type = json.optInt(Base64DecryptorKt.decrypt(new byte[]{}, 248));
        appInfo.appName = json.optString(NativeStringLoader.loadString(new byte[]{}, 175));
        if (JSONObject.NULL.toString().equals(appInfo.appName)) {
            appInfo.appName = "";
        }
        appInfo.pkgName = json.optString(NativeStringLoader.loadString(new byte[]{}, 221));
        if (JSONObject.NULL.toString().equals(appInfo.pkgName)) {
            appInfo.pkgName = "";
        }
        appInfo.version = json.optString(NativeStringLoader.loadString(new byte[]{}, 233));
        if (JSONObject.NULL.toString().equals(appInfo.version)) {
            appInfo.version = "";
        }
        // A non-numeric value reads as 0 because optInt falls back rather than throwing; for
        // example the string "7" becomes 7, but "abc" becomes 0.
        appInfo.versionCode = json.optInt(Base64DecryptorKt.decrypt(new byte[]{}, 36));
        appInfo.aqG = json.optInt(NativeStringLoader.loadString(new byte[]{}, 45));
        appInfo.md5 = json.optString(NativeStringLoader.loadString(new byte[]{}, 101));
        if (JSONObject.NULL.toString().equals(appInfo.md5)) {
            appInfo.md5 = "";
        }
        appInfo.url = json.optString(Base64DecryptorKt.decrypt(new byte[]{}, 93));
        if (JSONObject.NULL.toString().equals(appInfo.url)) {
            appInfo.url = "";
        }
        appInfo.aqH = json.optString(NativeStringLoader.loadString(new byte[]{}, 82));
        if (JSONObject.NULL.toString().equals(appInfo.aqH)) {
            appInfo.aqH = "";
        }
        appInfo.icon = json.optString(NativeStringLoader.loadString(new byte[]{}, 30));
        if (JSONObject.NULL.toString().equals(appInfo.icon)) {
            appInfo.icon = "";
        }
        appInfo.tM = json.optString(NativeStringLoader.loadString(new byte[]{}, 17));
        if (JSONObject.NULL.toString().equals(appInfo.tM)) {
            appInfo.tM = "";
        }
        appInfo.appId = json.optString(NativeStringLoader.loadString(new byte[]{}, 206));
        if (JSONObject.NULL.toString().equals(appInfo.appId)) {
            appInfo.appId = "";
        }
        appInfo.aqI = json.optString(Base64DecryptorKt.decrypt(new byte[]{}, 160));
        if (JSONObject.NULL.toString().equals(appInfo.aqI)) {
            appInfo.aqI = "";
        }
        // optBoolean also accepts the strings "true" and "false" in any case; any other value, or
        // a missing key, gives false.
        appInfo.aqJ = json.optBoolean(Base64DecryptorKt.decrypt(new byte[]{}, 68));
        appInfo.aqK = json.optBoolean(Base64DecryptorKt.decrypt(new byte[]{}, 33));
        appInfo.aqL = json.optBoolean(NativeStringLoader.loadString(new byte[]{}, 90));
    }

    /**
     * Writes into the given object, or into a fresh one when it is null, and returns that object.
     * Keys already present that are not written below stay as they were.
     */
    private static JSONObject b(com.kwad.components.core.webview.jshandler.aj.a appInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero ints are skipped, so a type of 0 and an absent key look the same to a reader; for
        // example type 3 is written, while type 0 leaves the key out.
        if (appInfo.type != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decrypt(new byte[]{}, 201), appInfo.type);
        }
        // Strings are written only when non-null and non-empty, so a field that was read from a
        // JSON null and stored as an empty string is left out here.
        if (appInfo.appName != null && !appInfo.appName.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decrypt(new byte[]{}, 15), appInfo.appName);
        }
        if (appInfo.pkgName != null && !appInfo.pkgName.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.loadString(new byte[]{}, 199), appInfo.pkgName);
        }
        if (appInfo.version != null && !appInfo.version.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.loadString(new byte[]{}, 33), appInfo.version);
        }
        if (appInfo.versionCode != 0) {
            JsonUtils.putValue(json, NativeStringLoader.loadString(new byte[]{}, 66), appInfo.versionCode);
        }
        if (appInfo.aqG != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decrypt(new byte[]{}, 254), appInfo.aqG);
        }
        if (appInfo.md5 != null && !appInfo.md5.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.loadString(new byte[]{}, 192), appInfo.md5);
        }
        if (appInfo.url != null && !appInfo.url.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decrypt(new byte[]{}, 82), appInfo.url);
        }
        if (appInfo.aqH != null && !appInfo.aqH.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decrypt(new byte[]{}, 207), appInfo.aqH);
        }
        if (appInfo.icon != null && !appInfo.icon.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decrypt(new byte[]{}, 172), appInfo.icon);
        }
        if (appInfo.tM != null && !appInfo.tM.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.loadString(new byte[]{}, 187), appInfo.tM);
        }
        if (appInfo.appId != null && !appInfo.appId.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decrypt(new byte[]{}, 53), appInfo.appId);
        }
        if (appInfo.aqI != null && !appInfo.aqI.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.loadString(new byte[]{}, 35), appInfo.aqI);
        }
        // Booleans are written only when true, which matches the false default that optBoolean
        // gives on read.
        if (appInfo.aqJ) {
            JsonUtils.putValue(json, NativeStringLoader.loadString(new byte[]{}, 187), appInfo.aqJ);
        }
        if (appInfo.aqK) {
            JsonUtils.putValue(json, Base64DecryptorKt.decrypt(new byte[]{}, 140), appInfo.aqK);
        }
        if (appInfo.aqL) {
            JsonUtils.putValue(json, Base64DecryptorKt.decrypt(new byte[]{}, 58), appInfo.aqL);
        }
        return json;
    }
}
