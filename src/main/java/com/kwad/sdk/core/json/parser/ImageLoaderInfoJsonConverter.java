/*
 * Moves three image-loader counters and a duration between a JSONObject and ImageLoaderInfo. The
 * public methods cast the model and delegate to static helpers. Reading overwrites every field
 * from opt getters, and writing adds only non-zero fields to the passed object, or to a new one
 * when it is null.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.imageloader.ImageLoaderInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

/** Converts image loader statistics to and from JSON; keys are decoded at runtime. */
public final class ImageLoaderInfoJsonConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject object) {
        fromJson2((ImageLoaderInfo) model, object);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        return toJson2((ImageLoaderInfo) model, object);
    }

    private static void fromJson2(ImageLoaderInfo info, JSONObject object) {
        if (object == null) {
            return;
        }
        // optInt returns 0 for an absent or non-numeric key, so a missing count reads as 0 and is
        // then skipped by toJson2.
        info.totalCount = object.optInt(NativeStringLoader.decodeString(new byte[]{}, 233));
        info.failedCount = object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 133));
        info.successCount = object.optInt(NativeStringLoader.decodeString(new byte[]{}, 41));
        // optDouble returns NaN, not 0, for an absent key. Because NaN != 0.0 is true, such a
        // duration passes the check in toJson2 and is handed to putValue.
        info.duration = object.optDouble(Base64DecryptorKt.decodeBase64(new byte[]{}, 193));
    }

    private static JSONObject toJson2(ImageLoaderInfo info, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        final int totalCount = info.totalCount;
        if (totalCount != 0) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 64), totalCount);
        }
        final int failedCount = info.failedCount;
        if (failedCount != 0) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 166), failedCount);
        }
        final int successCount = info.successCount;
        if (successCount != 0) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 67), successCount);
        }
        final double duration = info.duration;
        if (duration != 0.0) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 69), duration);
        }
        return object;
    }
}
