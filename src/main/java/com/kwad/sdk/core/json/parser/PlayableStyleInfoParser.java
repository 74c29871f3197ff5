/*
 * Maps the playable orientation integer of a style info model to and from JSON with the same parse
 * and write helper pair as the sibling parsers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class PlayableStyleInfoParser implements JsonParser2 {
    private static void parseFields(AdInfo.PlayableStyleInfo playableStyleInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing or non-numeric value reads as 0, and toJsonFields drops 0, so an unset
        // orientation and an orientation of 0 look the same after a round trip.
        playableStyleInfo.playableOrientation = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 154));
    }

    private static JSONObject toJsonFields(AdInfo.PlayableStyleInfo playableStyleInfo, JSONObject json) {
        // When the caller passes null, a new object is built. Otherwise the given object is filled
        // in place and returned.
        if (json == null) {
            json = new JSONObject();
        }
        int playableOrientation = playableStyleInfo.playableOrientation;
        if (playableOrientation != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 57), playableOrientation);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((AdInfo.PlayableStyleInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJsonFields((AdInfo.PlayableStyleInfo) jsonModel, json);
    }
}
