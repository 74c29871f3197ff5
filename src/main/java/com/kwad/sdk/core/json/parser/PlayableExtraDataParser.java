/*
 * Converts the single extra-data string of a playable handler model to and from JSON. parseJson
 * and toJson cast the model and call the static helpers. Reading turns a JSON null into an empty
 * string. Writing leaves the key out when the string is null or empty, so an empty value
 * round-trips as a missing key.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.PlayableExtraDataHandler.PlayableExtraDataInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class PlayableExtraDataParser implements JsonParser2 {
    private static void parseFields(PlayableExtraDataInfo playableExtraDataInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        playableExtraDataInfo.playableExtraData = json.optString(NativeStringLoader.decodeString(new byte[]{}, 46));
        // optString renders a JSON null as the text "null". Comparing with
        // JSONObject.NULL.toString() maps that value, and also a literal "null" string, to "".
        if (JSONObject.NULL.toString().equals(playableExtraDataInfo.playableExtraData)) {
            playableExtraDataInfo.playableExtraData = "";
        }
    }

    private static JSONObject toJsonFields(PlayableExtraDataInfo playableExtraDataInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String playableExtraData = playableExtraDataInfo.playableExtraData;
        // The null test runs first, so equals is never called on a null reference.
        if (playableExtraData != null && !playableExtraData.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 182), playableExtraDataInfo.playableExtraData);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((PlayableExtraDataInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJsonFields((PlayableExtraDataInfo) jsonModel, json);
    }
}
