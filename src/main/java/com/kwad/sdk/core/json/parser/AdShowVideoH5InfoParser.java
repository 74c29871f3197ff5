/*
 * Converts AdInfo.AdShowVideoH5Info to and from JSON for one int and three flags. parseJson and
 * toJson cast the model and delegate to private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;

public final class AdShowVideoH5InfoParser implements JsonParser2 {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jSONObject) {
        // Throws ClassCastException for any other model type.
        fillShowVideoH5Info((AdInfo.AdShowVideoH5Info) jsonModel, jSONObject);
    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jSONObject) {
        return buildShowVideoH5Json((AdInfo.AdShowVideoH5Info) jsonModel, jSONObject);
    }

    private static void fillShowVideoH5Info(AdInfo.AdShowVideoH5Info adShowVideoH5Info, org.json.JSONObject jSONObject) {
        // A null input returns early and keeps the existing field values.
        if (jSONObject == null) {
            return;
        }
        // optInt and optBoolean give 0 and false for missing or unconvertible values, and these
        // are the same values the writer treats as absent.
        adShowVideoH5Info.showPageType = jSONObject.optInt(app.crypto.Base64DecryptorKt.decodeBase64(new byte[0], 150));
        adShowVideoH5Info.videoAutoLoopAtH5 = jSONObject.optBoolean(app.crypto.Base64DecryptorKt.decodeBase64(new byte[0], 71));
        adShowVideoH5Info.videoMutedAtH5 = jSONObject.optBoolean(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[0], 212));
        adShowVideoH5Info.videoClickAtH5 = jSONObject.optBoolean(app.crypto.Base64DecryptorKt.decodeBase64(new byte[0], 247));
    }

    private static org.json.JSONObject buildShowVideoH5Json(AdInfo.AdShowVideoH5Info adShowVideoH5Info, org.json.JSONObject jSONObject) {
        // A null target is replaced by a new object. A given target is filled in place and
        // returned.
        if (jSONObject == null) {
            jSONObject = new org.json.JSONObject();
        }
        // Each field is written only when it differs from its parse default. A model with all
        // defaults therefore yields an object with none of these keys, and a round trip still
        // restores 0 and false.
        if (adShowVideoH5Info.showPageType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.crypto.Base64DecryptorKt.decodeBase64(new byte[0], 135), adShowVideoH5Info.showPageType);
        }
        if (adShowVideoH5Info.videoAutoLoopAtH5) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.crypto.Base64DecryptorKt.decodeBase64(new byte[0], 136), adShowVideoH5Info.videoAutoLoopAtH5);
        }
        if (adShowVideoH5Info.videoMutedAtH5) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.crypto.Base64DecryptorKt.decodeBase64(new byte[0], 152), adShowVideoH5Info.videoMutedAtH5);
        }
        if (adShowVideoH5Info.videoClickAtH5) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[0], 134), adShowVideoH5Info.videoClickAtH5);
        }
        return jSONObject;
    }
}
