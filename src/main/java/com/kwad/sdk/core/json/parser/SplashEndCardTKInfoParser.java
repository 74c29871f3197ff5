/*
 * Reads and writes four end-card settings of SplashEndCardTKInfo: two ints and two booleans.
 * Unlike its neighbours, parsing supplies an explicit fallback for each missing key. Writing emits
 * all four values with no default check.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo.SplashEndCardTKInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class SplashEndCardTKInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((SplashEndCardTKInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((SplashEndCardTKInfo) jsonModel, jSONObject);
    }

    private static void parseFields(SplashEndCardTKInfo splashEndCardTKInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            // Each int fallback is built by parsing decoded text with new Integer(...) on every
            // call, before optInt runs. If that text is not a valid integer, the constructor
            // throws NumberFormatException whether or not the key is present.
            splashEndCardTKInfo.endCardCountDaily = jSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 209), new Integer(NativeStringLoader.decodeString(new byte[]{}, 92)).intValue());
            splashEndCardTKInfo.endCardShowSecond = jSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 7), new Integer(NativeStringLoader.decodeString(new byte[]{}, 172)).intValue());
            // The Boolean constructor yields true only for the text "true", ignoring case, and
            // false for anything else. A decoding result other than that spelling silently becomes
            // false.
            splashEndCardTKInfo.endCardFullScreenClick = jSONObject.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 80), new Boolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 78)).booleanValue());
            splashEndCardTKInfo.endCardShowCountDown = jSONObject.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 33), new Boolean(NativeStringLoader.decodeString(new byte[]{}, 189)).booleanValue());
        }
    }

    /**
     * Returns the caller's object when one is given, or else a new one.
     */
    private static JSONObject buildJson(SplashEndCardTKInfo splashEndCardTKInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // There is no zero or false check here, so the output holds all four entries even when a
        // field is 0 or false.
        JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 255), splashEndCardTKInfo.endCardCountDaily);
        JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 157), splashEndCardTKInfo.endCardShowSecond);
        JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 198), splashEndCardTKInfo.endCardFullScreenClick);
        JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 173), splashEndCardTKInfo.endCardShowCountDown);
        return jSONObject;
    }
}
