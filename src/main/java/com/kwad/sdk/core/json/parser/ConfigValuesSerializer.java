/*
 * Moves four int settings of ConfigValues between the model and a JSONObject. Unlike the other
 * serializers here, reading uses a fallback value for each key and writing always puts all four
 * fields. The JsonModel overrides cast the model and call the private static pair.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.config.ConfigValues;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class ConfigValuesSerializer implements JsonParser2 {
    private static void fromJson( final ConfigValues target,  final JSONObject object) {
        if (object == null) {
            return;
        }
        // The fallback for each key is made by passing a decoded string to new Integer, which
        // throws NumberFormatException if that string is not a decimal integer. The fallback is
        // then unboxed for optInt, which uses it when the key is missing or not numeric.
        target.interval = object.optInt(NativeStringLoader.decodeString(new byte[]{},18), new Integer(NativeStringLoader.decodeString(new byte[]{},242)));
        target.duration = object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{},221), new Integer(Base64DecryptorKt.decodeBase64(new byte[]{},17)));
        target.count = object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{},80), new Integer(NativeStringLoader.decodeString(new byte[]{},234)));
        target.limit = object.optInt(NativeStringLoader.decodeString(new byte[]{},7), new Integer(NativeStringLoader.decodeString(new byte[]{},36)));
    }

    private static JSONObject toJson( final ConfigValues target,  JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        // No zero check here, so every field is written even when it is 0. Reading it back gives
        // the stored value and not the fallback.
        JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{},82), target.interval);
        JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{},102), target.duration);
        JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{},176), target.count);
        JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{},65), target.limit);
        return object;
    }

    @Override
    public final JSONObject toJson(final JsonModel model, JSONObject object) {
        return toJson((ConfigValues) model, object);
    }

    @Override
    public final void parseJson(final JsonModel model, final JSONObject object) {
        fromJson((ConfigValues) model, object);
    }
}
