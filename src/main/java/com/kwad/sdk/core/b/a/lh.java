/*
 * Maps com.kwad.sdk.monitor.b.b_2 to and from a JSONObject through one integer, bjh, and five
 * strings, bji through bjm. Reading and writing follow the pattern shared across this package: the
 * public overrides cast to the concrete type and delegate to private static overloads. The keys
 * are produced by decode calls at runtime.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class lh implements d_2 {
    /**
     * A null JSON means nothing is read. Otherwise each string is read with optString and then
     * normalized, so after a read all five string fields are non-null.
     */
    private static void a(com.kwad.sdk.monitor.b.b_2 monitorStatInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        monitorStatInfo.bjh = jSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 222));
        monitorStatInfo.bji = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 215));
        // The same check follows each string read and turns the text form of JSON null into an
        // empty string. This keeps reading in line with b, which skips empty strings.
        if (JSONObject.NULL.toString().equals(monitorStatInfo.bji)) {
            monitorStatInfo.bji = "";
        }
        monitorStatInfo.bjj = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 35));
        if (JSONObject.NULL.toString().equals(monitorStatInfo.bjj)) {
            monitorStatInfo.bjj = "";
        }
        monitorStatInfo.bjk = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 123));
        if (JSONObject.NULL.toString().equals(monitorStatInfo.bjk)) {
            monitorStatInfo.bjk = "";
        }
        monitorStatInfo.bjl = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 247));
        if (JSONObject.NULL.toString().equals(monitorStatInfo.bjl)) {
            monitorStatInfo.bjl = "";
        }
        monitorStatInfo.bjm = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 176));
        if (JSONObject.NULL.toString().equals(monitorStatInfo.bjm)) {
            monitorStatInfo.bjm = "";
        }
    }

    /**
     * Builds on the caller's JSON when one is given, or on a new object, and returns it. Leaving
     * out a zero bjh or an empty string loses nothing on a round trip, because a reads those
     * missing keys back as 0 and as an empty string.
     */
    private static JSONObject b(com.kwad.sdk.monitor.b.b_2 monitorStatInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (monitorStatInfo.bjh != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 91), monitorStatInfo.bjh);
        }
        String str = monitorStatInfo.bji;
        if (str != null && !str.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 98), monitorStatInfo.bji);
        }
        String str2 = monitorStatInfo.bjj;
        if (str2 != null && !str2.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 8), monitorStatInfo.bjj);
        }
        String str3 = monitorStatInfo.bjk;
        if (str3 != null && !str3.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 140), monitorStatInfo.bjk);
        }
        String str4 = monitorStatInfo.bjl;
        if (str4 != null && !str4.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 18), monitorStatInfo.bjl);
        }
        String str5 = monitorStatInfo.bjm;
        if (str5 != null && !str5.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 24), monitorStatInfo.bjm);
        }
        return jSONObject;
    }

    /**
     * A model of any other b_2 type makes the cast throw ClassCastException.
     */
    @Override
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        a((com.kwad.sdk.monitor.b.b_2) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        return b((com.kwad.sdk.monitor.b.b_2) jsonModel, jSONObject);
    }
}
