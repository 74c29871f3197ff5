/*
 * Converts an SDKInitMsg between its fields and a JSONObject in both directions through the d_2
 * interface. The public a reads JSON into the model and the public b writes the model into JSON,
 * and each one casts the b_2 argument and hands it to a private static overload of the same name.
 * Every key comes from a decode call at runtime rather than a literal, so the key text cannot be
 * read from this source.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.commercial.model.SDKInitMsg;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class lf implements d_2 {
    /**
     * Fills the model from JSON. A null JSON returns at once and leaves every field as it was, and
     * a missing numeric key reads as 0 through optLong and optInt.
     */
    private static void a(SDKInitMsg sDKInitMsg, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        sDKInitMsg.launchIntervalTime = jSONObject.optLong(NativeStringLoader.decodeString(new byte[]{}, 150));
        sDKInitMsg.totalDurationTime = jSONObject.optLong(NativeStringLoader.decodeString(new byte[]{}, 187));
        // The fallback value is itself an encoded string parsed as an int
        sDKInitMsg.initStatus = jSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 67), new Integer(Base64DecryptorKt.decodeBase64(new byte[]{}, 158)).intValue());
        // optString gives an empty string for a missing key, but a JSON null value comes back as
        // its text form. The next check turns that text into an empty string, and a stored string
        // equal to that text is emptied as well.
        sDKInitMsg.errorReason = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 111));
        if (JSONObject.NULL.toString().equals(sDKInitMsg.errorReason)) {
            sDKInitMsg.errorReason = "";
        }
        sDKInitMsg.initCount = jSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 56));
        sDKInitMsg.initProcess = jSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 158));
        sDKInitMsg.initThread = jSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 242));
        sDKInitMsg.intDynamicSDK = jSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 172));
        sDKInitMsg.intBuildNumber = jSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 203));
    }

    /**
     * Writes into the given JSON, or into a new one when it is null, and returns that object. Zero
     * numbers other than initStatus are left out, and so are null or empty strings. Reading the
     * result back still gives 0 or an empty string through the opt defaults.
     */
    private static JSONObject b(SDKInitMsg sDKInitMsg, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (sDKInitMsg.launchIntervalTime != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 173), sDKInitMsg.launchIntervalTime);
        }
        if (sDKInitMsg.totalDurationTime != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 13), sDKInitMsg.totalDurationTime);
        }
        // initStatus is written even when it is 0, because on read a missing key would fall back
        // to the decoded default instead of 0.
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 246), sDKInitMsg.initStatus);
        String str = sDKInitMsg.errorReason;
        if (str != null && !str.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 112), sDKInitMsg.errorReason);
        }
        if (sDKInitMsg.initCount != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 188), sDKInitMsg.initCount);
        }
        if (sDKInitMsg.initProcess != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 49), sDKInitMsg.initProcess);
        }
        if (sDKInitMsg.initThread != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 77), sDKInitMsg.initThread);
        }
        if (sDKInitMsg.intDynamicSDK != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 8), sDKInitMsg.intDynamicSDK);
        }
        if (sDKInitMsg.intBuildNumber != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 137), sDKInitMsg.intBuildNumber);
        }
        return jSONObject;
    }

    /**
     * Passing any b_2 that is not an SDKInitMsg makes the cast throw ClassCastException.
     */
    @Override
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        a((SDKInitMsg) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        return b((SDKInitMsg) jsonModel, jSONObject);
    }
}
