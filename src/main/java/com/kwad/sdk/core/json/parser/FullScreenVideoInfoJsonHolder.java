/*
 * Maps the single boolean fullScreenEndCardSwitch of an AdInfo.FullScreenVideoInfo to and from a
 * JSONObject for JsonParser2, casting the JsonModel and delegating to private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class FullScreenVideoInfoJsonHolder implements JsonParser2 {
   @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdInfo.FullScreenVideoInfo) model, json);
    }

   @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonFields((AdInfo.FullScreenVideoInfo) model, json);
    }

    
    private static void parseFields(AdInfo.FullScreenVideoInfo model, JSONObject json) {
        // Returning early on null leaves the switch unchanged rather than resetting it to false.
        if (json == null) {
            return;
        }

        model.fullScreenEndCardSwitch = json.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 134));
    }

    
    private static JSONObject toJsonFields(AdInfo.FullScreenVideoInfo model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // false is never written, so with the switch off the target object is returned unchanged,
        // or a new empty one is returned when null was passed.
        if (model.fullScreenEndCardSwitch) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 95), model.fullScreenEndCardSwitch);
        }
        return json;
    }
}
