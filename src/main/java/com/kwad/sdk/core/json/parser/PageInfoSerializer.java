/*
 * Reads and writes the single int pageType of a PageInfo. The JsonModel overrides cast and
 * delegate to the private static pair.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.PageInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class PageInfoSerializer implements JsonParser2 {
    private static void fromJson( final PageInfo target,  final JSONObject object) {
        if (object == null) {
            return;
        }
        target.pageType = object.optInt(NativeStringLoader.decodeString(new byte[]{},109));
    }

    private static JSONObject toJson( final PageInfo target,  JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        // A pageType of 0 writes no key, and fromJson reads the missing key back as 0, so the
        // value survives a round trip.
        if (target.pageType != 0) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{},174), target.pageType);
        }
        return object;
    }

    @Override
    public final JSONObject toJson(final JsonModel model, JSONObject object) {
        return toJson((PageInfo) model, object);
    }

    @Override
    public final void parseJson(final JsonModel model, final JSONObject object) {
        fromJson((PageInfo) model, object);
    }
}
