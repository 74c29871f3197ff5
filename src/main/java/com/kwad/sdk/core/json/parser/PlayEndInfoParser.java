/*
 * Reads and writes a play-end info model against a JSONObject. parseJson and toJson cast the
 * generic model and pass it to two static helpers that handle the same fields. Parsing fills two
 * integer fields and builds two nested models, and each nested model parses its own sub-object.
 * Writing adds the integers only when they are non-zero, and it hands both nested models to the
 * put helper without any check.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class PlayEndInfoParser implements JsonParser2 {
    private static void parseFields(AdStyleInfo.PlayEndInfo playEndInfo, JSONObject json) {
        // A null source leaves the model untouched, including its nested objects.
        if (json == null) {
            return;
        }
        // optInt yields 0 when the key is absent or its value is not numeric, which is also the
        // value toJsonFields leaves out.
        playEndInfo.type = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 116));
        playEndInfo.showLandingPage3 = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 97));
        // A new nested instance replaces any earlier one on every parse, even when the sub-object
        // is missing and optJSONObject passes null to parseJson.
        AdStyleInfo.PlayEndInfo.AdWebCardInfo adWebCardInfo = new AdStyleInfo.PlayEndInfo.AdWebCardInfo();
        playEndInfo.adWebCardInfo = adWebCardInfo;
        adWebCardInfo.parseJson(json.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 10)));
        AdStyleInfo.PlayEndInfo.EndTopToolBarInfo endTopToolBarInfo = new AdStyleInfo.PlayEndInfo.EndTopToolBarInfo();
        playEndInfo.endTopToolBarInfo = endTopToolBarInfo;
        endTopToolBarInfo.parseJson(json.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 48)));
    }

    private static JSONObject toJsonFields(AdStyleInfo.PlayEndInfo playEndInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int type = playEndInfo.type;
        // Zero is skipped, so a model with type 0 produces no key and reads back as 0.
        if (type != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 145), type);
        }
        int showLandingPage3 = playEndInfo.showLandingPage3;
        if (showLandingPage3 != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 64), showLandingPage3);
        }
        // The nested models are written with no zero or null check, unlike the integers above.
        JsonUtils.putModel(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 131), playEndInfo.adWebCardInfo);
        JsonUtils.putModel(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 230), playEndInfo.endTopToolBarInfo);
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((AdStyleInfo.PlayEndInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJsonFields((AdStyleInfo.PlayEndInfo) jsonModel, json);
    }
}
