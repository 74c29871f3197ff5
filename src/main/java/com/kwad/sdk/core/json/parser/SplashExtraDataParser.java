/*
 * Reads and writes three boolean switches of a SplashExtraDataImpl through the JsonParser2
 * interface. Parsing sets each flag with optBoolean, so a missing or non-boolean value becomes
 * false. Serializing writes only the flags that are true, into the given object or a new one. All
 * keys come from runtime decoding calls.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.internal.api.SplashExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class SplashExtraDataParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject object) {
        // The cast throws ClassCastException when the model is not a SplashExtraDataImpl.
        parseSplashExtraData((SplashExtraDataImpl) model, object);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        return buildSplashExtraJson((SplashExtraDataImpl) model, object);
    }

    private static void parseSplashExtraData(SplashExtraDataImpl splashExtraDataImpl, JSONObject json) {
        // A null object leaves all three flags as they were.
        if (json == null) {
            return;
        }
        splashExtraDataImpl.disableShake = json.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 17));
        splashExtraDataImpl.disableRotate = json.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 175));
        splashExtraDataImpl.disableSlide = json.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 17));
    }

    private static JSONObject buildSplashExtraJson(SplashExtraDataImpl splashExtraDataImpl, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // False flags are skipped, so an all-false model adds no keys to the object.
        if (splashExtraDataImpl.disableShake) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 63), splashExtraDataImpl.disableShake);
        }
        if (splashExtraDataImpl.disableRotate) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 151), splashExtraDataImpl.disableRotate);
        }
        if (splashExtraDataImpl.disableSlide) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 245), splashExtraDataImpl.disableSlide);
        }
        return json;
    }
}
