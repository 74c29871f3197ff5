/*
 * Reads and writes the single int scene of a TachikomaScene through the cast-and-forward JsonModel
 * overrides.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaScene;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class TachikomaSceneSerializer implements JsonParser2 {
    private static void fromJson( final TachikomaScene target,  final JSONObject object) {
        if (object == null) {
            return;
        }
        target.scene = object.optInt(NativeStringLoader.decodeString(new byte[]{},129));
    }

    private static JSONObject toJson( final TachikomaScene target,  JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        // Scene 0 is left out, and reading a missing key gives 0 again, so 0 acts as the unset
        // value.
        if (target.scene != 0) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{},25), target.scene);
        }
        return object;
    }

    @Override
    public final JSONObject toJson(final JsonModel model, JSONObject object) {
        return toJson((TachikomaScene) model, object);
    }

    @Override
    public final void parseJson(final JsonModel model, final JSONObject object) {
        fromJson((TachikomaScene) model, object);
    }
}
