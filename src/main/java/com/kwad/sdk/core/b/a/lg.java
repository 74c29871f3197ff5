/*
 * Maps a com.kwad.sdk.monitor.b.a, which holds one integer and two strings, to and from a
 * JSONObject. The public overrides cast the model and delegate to private static overloads, as the
 * other d_2 implementations in this package do.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class lg implements d_2 {
    /**
     * A null JSON leaves the model unchanged. A missing bjg reads as 0 and a missing string reads
     * as empty.
     */
    private static void a(com.kwad.sdk.monitor.b.a sdkVersionInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        sdkVersionInfo.bjg = jSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 140));
        sdkVersionInfo.sdkVersion = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 173));
        // The text form of JSON null is mapped back to an empty string, so a null value never
        // shows up as literal text in sdkVersion.
        if (JSONObject.NULL.toString().equals(sdkVersionInfo.sdkVersion)) {
            sdkVersionInfo.sdkVersion = "";
        }
        sdkVersionInfo.bdL = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 20));
        if (JSONObject.NULL.toString().equals(sdkVersionInfo.bdL)) {
            sdkVersionInfo.bdL = "";
        }
    }

    /**
     * Returns the given JSON or a new one. It adds bjg only when it is nonzero and each string
     * only when it is non-null and non-empty, so an all-default model yields an empty object.
     */
    private static JSONObject b(com.kwad.sdk.monitor.b.a sdkVersionInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (sdkVersionInfo.bjg != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 131), sdkVersionInfo.bjg);
        }
        String str = sdkVersionInfo.sdkVersion;
        if (str != null && !str.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 48), sdkVersionInfo.sdkVersion);
        }
        String str2 = sdkVersionInfo.bdL;
        if (str2 != null && !str2.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 216), sdkVersionInfo.bdL);
        }
        return jSONObject;
    }

    @Override
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        a((com.kwad.sdk.monitor.b.a) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        return b((com.kwad.sdk.monitor.b.a) jsonModel, jSONObject);
    }
}
