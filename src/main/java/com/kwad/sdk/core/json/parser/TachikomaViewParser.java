/*
 * Copies the height of a TachikomaLayout to and from a JSONObject. parseJson and toJson cast the
 * model and delegate to readJson and writeJson, and the key comes from a decoder call.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaLayout;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.oo00O0o0;

import org.json.JSONObject;

public final class TachikomaViewParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readJson((TachikomaLayout) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeJson((TachikomaLayout) model, json);
    }

    private static void readJson(TachikomaLayout tachikomaLayout, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt returns 0 when the key is missing or not numeric, so an absent height becomes 0.
        tachikomaLayout.height = json.optInt(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 116));
    }

    private static JSONObject writeJson(TachikomaLayout tachikomaLayout, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A height of 0 is left out, since reading the missing key yields 0 again.
        if (tachikomaLayout.height != 0) {
            JsonUtils.putValue(json, oo00O0o0.oo00O0o0(new byte[]{}, 163), tachikomaLayout.height);
        }
        return json;
    }
}
