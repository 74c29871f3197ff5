/*
 * Converts the integer mode of a TachikomaInfo model to and from JSON, using the same parse and
 * write helper pair as the other parsers here.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.bridge.TachikomaModeHandler.TachikomaInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class TachikomaInfoParser3 implements JsonParser2 {
    private static void parseFields(TachikomaInfo tachikomaInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing or non-numeric mode reads as 0, the same value the write side leaves out.
        tachikomaInfo.mode = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 89));
    }

    private static JSONObject toJsonFields(TachikomaInfo tachikomaInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int mode = tachikomaInfo.mode;
        // Mode 0 is not written, so a default model leaves the output object unchanged.
        if (mode != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 116), mode);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((TachikomaInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJsonFields((TachikomaInfo) jsonModel, json);
    }
}
