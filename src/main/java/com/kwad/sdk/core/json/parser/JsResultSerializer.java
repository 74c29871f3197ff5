/*
 * Converts a StatusHandler.Result, a status code plus an error message, to and from a JSONObject.
 * The parseJson and toJson overrides cast the model and forward to the private static methods.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.jsbridge.StatusHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class JsResultSerializer implements JsonParser2 {
    private static void fromJson( final StatusHandler.Result target,  final JSONObject object) {
        if (object == null) {
            return;
        }
        // A missing or non-numeric status reads as 0. The message is normalised so that a JSON
        // null becomes "".
        target.status = object.optInt(NativeStringLoader.decodeString(new byte[]{},114));
        target.errorMsg = object.optString(Base64DecryptorKt.decodeBase64(new byte[]{},40));
        if (JSONObject.NULL.toString().equals(target.errorMsg)) {
            target.errorMsg = "";
        }
    }

    private static JSONObject toJson( final StatusHandler.Result target,  JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        // Status 0 and an empty or null message are left out, so a result with status 0 and no
        // message serialises to an empty object.
        if (target.status != 0) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{},88), target.status);
        }
        if (target.errorMsg != null && !target.errorMsg.equals("")) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{},144), target.errorMsg);
        }
        return object;
    }

    @Override
    public final JSONObject toJson(final JsonModel model, JSONObject object) {
        return toJson((StatusHandler.Result) model, object);
    }

    @Override
    public final void parseJson(final JsonModel model, final JSONObject object) {
        fromJson((StatusHandler.Result) model, object);
    }
}
