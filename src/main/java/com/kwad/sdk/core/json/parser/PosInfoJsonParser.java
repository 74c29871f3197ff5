/*
 * Maps a PosInfo to and from JSON through six scalar fields. Parsing reads each field with an opt
 * getter, and two of them use explicit defaults parsed from decoded strings. Building writes
 * posId, posType, enabled and status only when they differ from zero or false, and always writes
 * timestamp and sourceType.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.PosInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class PosInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillPosInfo((PosInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildPosInfoJson((PosInfo) jsonModel, jSONObject);
    }

    private static void fillPosInfo(PosInfo posInfo, JSONObject jSONObject) {
        // Null input returns at once and leaves every field of posInfo unchanged.
        if (jSONObject == null) {
            return;
        }
        // optLong, optInt and optBoolean give 0 or false for an absent key.
        posInfo.posId = jSONObject.optLong(NativeStringLoader.decode(new byte[]{}, 3));
        posInfo.posType = jSONObject.optInt(Base64DecryptorKt.decrypt(new byte[]{}, 180));
        posInfo.enabled = jSONObject.optBoolean(Base64DecryptorKt.decrypt(new byte[]{}, 143));
        // The fallback is parsed with new Long(String) before optLong runs, even when the key is
        // present, so decoded text that is not a valid long throws NumberFormatException.
        posInfo.timestamp = jSONObject.optLong(Base64DecryptorKt.decrypt(new byte[]{}, 209), new Long(Base64DecryptorKt.decrypt(new byte[]{}, 206)).longValue());
        posInfo.status = jSONObject.optInt(NativeStringLoader.decode(new byte[]{}, 240));
        // Same pattern as timestamp: the int default is parsed first and is used only when the key
        // is missing or not numeric.
        posInfo.sourceType = jSONObject.optInt(NativeStringLoader.decode(new byte[]{}, 57), new Integer(NativeStringLoader.decode(new byte[]{}, 188)).intValue());
    }

    private static JSONObject buildPosInfoJson(PosInfo posInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (posInfo.posId != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decode(new byte[]{}, 10), posInfo.posId);
        }
        if (posInfo.posType != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decode(new byte[]{}, 162), posInfo.posType);
        }
        // enabled is written only when true, so false and a missing key read back the same.
        if (posInfo.enabled) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decode(new byte[]{}, 106), posInfo.enabled);
        }
        // Written even when zero, because an omitted key would parse back as the decoded default,
        // not as 0.
        JsonUtils.putValue(jSONObject, NativeStringLoader.decode(new byte[]{}, 25), posInfo.timestamp);
        if (posInfo.status != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decode(new byte[]{}, 11), posInfo.status);
        }
        JsonUtils.putValue(jSONObject, NativeStringLoader.decode(new byte[]{}, 133), posInfo.sourceType);
        return jSONObject;
    }
}
