/*
 * Converts a SceneInfo, a scene id plus a list of AdPackageInfo entries, to and from a JSONObject.
 * While parsing, each array element is handed to a fresh AdPackageInfo's own parseJson, so the
 * nested fields are read by that model's rules. The JsonModel overrides cast and forward.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.base.BaseJsonModel;
import com.kwad.sdk.packages.model.AdPackageInfo;
import com.kwad.sdk.packages.model.SceneInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.oo.nativeutil.NativeStringLoader;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SceneInfoSerializer implements JsonParser2 {
    private static void fromJson( final SceneInfo target,  final JSONObject object) {
        if (object == null) {
            return;
        }
        target.sceneId = object.optString(NativeStringLoader.decodeString(new byte[]{},224));
        if (JSONObject.NULL.toString().equals(target.sceneId)) {
            target.sceneId = "";
        }
        // The list is replaced on every parse with a non-null object, even when the array key is
        // missing. A parse without the key therefore leaves an empty list and drops any earlier
        // entries.
        target.packages = new ArrayList<>();
        JSONArray optJSONArray = object.optJSONArray(NativeStringLoader.decodeString(new byte[]{},182));
        if (optJSONArray != null) {
            // One model is added per array index, so the list length equals the array length.
            // optJSONObject gives null for an element that is not an object, and that null is
            // still passed to parseJson.
            for (int i = 0; i < optJSONArray.length(); i++) {
                final BaseJsonModel adPackageInfo = new AdPackageInfo();
                adPackageInfo.parseJson(optJSONArray.optJSONObject(i));
                target.packages.add((AdPackageInfo) adPackageInfo);
            }
        }
    }

    private static JSONObject toJson( final SceneInfo target,  JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        if (target.sceneId != null && !target.sceneId.equals("")) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{},111), target.sceneId);
        }
        // The list is written with no null or empty check, unlike the string field above.
        JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{},194), target.packages);
        return object;
    }

    @Override
    public final JSONObject toJson(final JsonModel model, JSONObject object) {
        return toJson((SceneInfo) model, object);
    }

    @Override
    public final void parseJson(final JsonModel model, final JSONObject object) {
        fromJson((SceneInfo) model, object);
    }
}
