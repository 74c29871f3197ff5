/*
 * Converts AdMatrixInfo.InstalledActivateInfo's cardSwitch flag and showTime value to and from
 * JSON. Keys come from two run-time decoders, oo00O0o0.oo00O0o0 and
 * NativeStringLoader.decodeString, each given a byte array and an index. Reading a missing key
 * gives false or 0, and writing skips a false flag and a zero time.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.oo00O0o0;

import org.json.JSONObject;

public final class InstalledActivateInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson2((AdMatrixInfo.InstalledActivateInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson2((AdMatrixInfo.InstalledActivateInfo) jsonModel, jSONObject);
    }

    private static void parseJson2(AdMatrixInfo.InstalledActivateInfo installedActivateInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optBoolean gives false when the key is absent or its value cannot be read as a boolean.
        installedActivateInfo.cardSwitch = jSONObject.optBoolean(oo00O0o0.oo00O0o0(new byte[]{}, 168));
        installedActivateInfo.showTime = jSONObject.optLong(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 137));
    }

    private static JSONObject toJson2(AdMatrixInfo.InstalledActivateInfo installedActivateInfo, JSONObject jSONObject) {
        // A caller-supplied object receives the keys and is returned. A null one is replaced by a
        // new object.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only true is written, so an omitted flag parses back as false through optBoolean's
        // default.
        if (installedActivateInfo.cardSwitch) {
            JsonUtils.putValue(jSONObject, oo00O0o0.oo00O0o0(new byte[]{}, 220), installedActivateInfo.cardSwitch);
        }
        // A showTime of 0 is treated as unset and left out.
        if (installedActivateInfo.showTime != 0) {
            JsonUtils.putValue(jSONObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 102), installedActivateInfo.showTime);
        }
        return jSONObject;
    }
}
