/*
 * Maps a ComponentConfig's two integer fields to and from a JSONObject. Parsing reads missing keys
 * as 0, and writing leaves zero fields out, so the two directions agree. Keys come from decode
 * calls evaluated each time.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.common.model.config.data.ComponentConfig;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class ComponentConfigParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Throws ClassCastException if the model is not a ComponentConfig.
        parseFields((ComponentConfig) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonFields((ComponentConfig) jsonModel, jSONObject);
    }

    private static void parseFields(ComponentConfig componentConfig, JSONObject jSONObject) {
        // A null object leaves the config unchanged rather than resetting its fields.
        if (jSONObject != null) {
            componentConfig.type = jSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 245));
            componentConfig.count = jSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 92));
        }
    }

    private static JSONObject toJsonFields(ComponentConfig componentConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            // With no target a new object is made; otherwise keys are added to the caller's
            // object, and that object is returned.
            jSONObject = new JSONObject();
        }
        // Zero is skipped. For example, type 0 writes nothing, and parsing that output gives type
        // 0 again.
        if (componentConfig.type != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 134), componentConfig.type);
        }
        if (componentConfig.count != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 85), componentConfig.count);
        }
        return jSONObject;
    }
}
