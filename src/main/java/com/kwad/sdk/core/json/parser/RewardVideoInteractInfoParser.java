/*
 * Converts an AdMatrixInfo.RewardVideoInteractInfo, including a nested AdMatrixInfo.StyleInfo, to
 * and from JSON. The JsonParser2 overrides cast the model and delegate to private static helpers.
 * Five int fields take their own fallback values when absent, and toJson writes those five every
 * time. The remaining int and the string fields are written only when they are non-zero or
 * non-empty. The nested style block is parsed by StyleInfo itself and written out through
 * JsonUtils.putJsonModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class RewardVideoInteractInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((AdMatrixInfo.RewardVideoInteractInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdMatrixInfo.RewardVideoInteractInfo) jsonModel, json);
    }

    private static void parseJson(AdMatrixInfo.RewardVideoInteractInfo rewardVideoInteractInfo, JSONObject json) {
        // A null source leaves every field, styleInfo included, untouched.
        if (json == null) {
            return;
        }
        rewardVideoInteractInfo.templateId = json.optString(NativeStringLoader.decodeString(new byte[]{}, 145));
        // The text "null", which optString can return for a JSON null, becomes an empty string,
        // the same as a missing key.
        if (JSONObject.NULL.toString().equals(rewardVideoInteractInfo.templateId)) {
            rewardVideoInteractInfo.templateId = "";
        }
        // The fallback is built by parsing a decoded string with new Integer. This runs on every
        // call, even when the key is present, and throws NumberFormatException if that string is
        // not a whole number.
        rewardVideoInteractInfo.showTime = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 122), new Integer(NativeStringLoader.decodeString(new byte[]{}, 119)).intValue());
        rewardVideoInteractInfo.duration = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 209), new Integer(Base64DecryptorKt.decodeBase64(new byte[]{}, 24)).intValue());
        rewardVideoInteractInfo.rewardTime = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 198), new Integer(Base64DecryptorKt.decodeBase64(new byte[]{}, 226)).intValue());
        rewardVideoInteractInfo.intervalShow = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 108), new Integer(Base64DecryptorKt.decodeBase64(new byte[]{}, 89)).intValue());
        rewardVideoInteractInfo.dayMaxLimit = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 111), new Integer(NativeStringLoader.decodeString(new byte[]{}, 73)).intValue());
        // style has no explicit fallback, so it is 0 when absent.
        rewardVideoInteractInfo.style = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 10));
        rewardVideoInteractInfo.successfulMsg = json.optString(NativeStringLoader.decodeString(new byte[]{}, 198));
        if (JSONObject.NULL.toString().equals(rewardVideoInteractInfo.successfulMsg)) {
            rewardVideoInteractInfo.successfulMsg = "";
        }
        rewardVideoInteractInfo.errorMsg = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 212));
        if (JSONObject.NULL.toString().equals(rewardVideoInteractInfo.errorMsg)) {
            rewardVideoInteractInfo.errorMsg = "";
        }
        // styleInfo is replaced by a fresh instance on each parse, even when the nested object is
        // missing. In that case StyleInfo.parseJson is handed the null that optJSONObject returns.
        AdMatrixInfo.StyleInfo styleInfo = new AdMatrixInfo.StyleInfo();
        rewardVideoInteractInfo.styleInfo = styleInfo;
        styleInfo.parseJson(json.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 193)));
    }

    private static JSONObject toJson(AdMatrixInfo.RewardVideoInteractInfo rewardVideoInteractInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String templateId = rewardVideoInteractInfo.templateId;
        if (templateId != null && !templateId.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 34), rewardVideoInteractInfo.templateId);
        }
        // These five ints are written unconditionally because their parse fallbacks need not be 0.
        // If a zero were omitted, a later parse would give that fallback instead of 0.
        JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 244), rewardVideoInteractInfo.showTime);
        JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 143), rewardVideoInteractInfo.duration);
        JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 54), rewardVideoInteractInfo.rewardTime);
        JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 84), rewardVideoInteractInfo.intervalShow);
        JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 246), rewardVideoInteractInfo.dayMaxLimit);
        // Unlike the fields above, style is omitted at 0, and its parse default of 0 restores it.
        if (rewardVideoInteractInfo.style != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 167), rewardVideoInteractInfo.style);
        }
        String successfulMsg = rewardVideoInteractInfo.successfulMsg;
        if (successfulMsg != null && !successfulMsg.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 205), rewardVideoInteractInfo.successfulMsg);
        }
        String errorMsg = rewardVideoInteractInfo.errorMsg;
        if (errorMsg != null && !errorMsg.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 152), rewardVideoInteractInfo.errorMsg);
        }
        // The nested style is written last, after all scalar fields, by JsonUtils.putJsonModel.
        JsonUtils.putJsonModel(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 54), rewardVideoInteractInfo.styleInfo);
        return json;
    }
}
