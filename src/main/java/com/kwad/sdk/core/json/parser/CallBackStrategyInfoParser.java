/*
 * Converts AdInfo.CallBackStrategyInfo to and from a JSONObject: two millisecond ints that have
 * parsed defaults, and two boolean switches. parseJson and toJson cast the model and delegate to
 * readJson and writeJson, and keys come from decoder calls.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.oo00O0o0;

import org.json.JSONObject;

public final class CallBackStrategyInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readJson((AdInfo.CallBackStrategyInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeJson((AdInfo.CallBackStrategyInfo) model, json);
    }

    private static void readJson(AdInfo.CallBackStrategyInfo callBackStrategyInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // new Integer parses the default from a decoded string, which must be a decimal int or
        // NumberFormatException is thrown. optInt uses that default only when the key is missing
        // or not numeric.
        callBackStrategyInfo.impressionCheckMs = json.optInt(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 248),
                new Integer(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 38)).intValue());
        callBackStrategyInfo.callBackAdvanceMs = json.optInt(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 107),
                new Integer(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 154)).intValue());
        // A missing switch reads as false, which matches writeJson storing only true.
        callBackStrategyInfo.serverCheckSwitch = json.optBoolean(oo00O0o0.oo00O0o0(new byte[]{}, 181));
        callBackStrategyInfo.rewardAdvanceSwitch = json.optBoolean(oo00O0o0.oo00O0o0(new byte[]{}, 45));
    }

    private static JSONObject writeJson(AdInfo.CallBackStrategyInfo callBackStrategyInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Both millisecond values are written even when 0. Reading a missing key would give the
        // parsed default rather than the stored value.
        JsonUtils.putValue(json, oo00O0o0.oo00O0o0(new byte[]{}, 183), callBackStrategyInfo.impressionCheckMs);
        JsonUtils.putValue(json, oo00O0o0.oo00O0o0(new byte[]{}, 33), callBackStrategyInfo.callBackAdvanceMs);
        // Only true is stored, so false round-trips as a missing key.
        if (callBackStrategyInfo.serverCheckSwitch) {
            JsonUtils.putValue(json, oo00O0o0.oo00O0o0(new byte[]{}, 42), callBackStrategyInfo.serverCheckSwitch);
        }
        if (callBackStrategyInfo.rewardAdvanceSwitch) {
            JsonUtils.putValue(json, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 41), callBackStrategyInfo.rewardAdvanceSwitch);
        }
        return json;
    }
}
