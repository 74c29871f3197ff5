/*
 * Moves the single error URL of InnerEcError between a JSONObject and the model. The public
 * methods cast the model, throwing ClassCastException for other types, and then delegate to static
 * helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.innerEc.logger.InnerEcError;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

/** Converts the error URL of an e-commerce error to and from JSON; keys are decoded at runtime. */
public final class InnerEcErrorJsonConverter
        implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel model, JSONObject object) {
        fromJson2((InnerEcError) model, object);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        return toJson2((InnerEcError) model, object);
    }

    private static void fromJson2(InnerEcError innerEcError, JSONObject object) {
        if (object == null) {
            return;
        }
        // optString returns "" for an absent key and "null" for JSON null, and the next check maps
        // "null" to "".
        innerEcError.errorUrl = object.optString(NativeStringLoader.decodeString(new byte[]{}, 209));
        if (JSONObject.NULL.toString().equals(innerEcError.errorUrl)) {
            innerEcError.errorUrl = "";
        }
    }

    private static JSONObject toJson2(InnerEcError innerEcError, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        String errorUrl = innerEcError.errorUrl;
        // A null or empty URL adds no key. The object passed in, or a new one when it was null, is
        // returned either way.
        if (errorUrl != null && !errorUrl.equals("")) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 29), innerEcError.errorUrl);
        }
        return object;
    }
}
