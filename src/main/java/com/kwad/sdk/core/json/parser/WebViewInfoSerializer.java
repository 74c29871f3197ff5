/*
 * Converts a WebViewInfo, three string fields and one int, to and from a JSONObject. Strings are
 * read as non-null, with "" for missing keys or JSON null. The int defaults to 0, and writing
 * leaves out "", null and 0. The public JsonModel overrides cast the model and forward to the
 * private static methods. A wrong model type fails with ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.model.WebViewInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class WebViewInfoSerializer implements JsonParser2 {
    private static void fromJson( final WebViewInfo target,  final JSONObject object) {
        if (object == null) {
            return;
        }
        target.key = object.optString(Base64DecryptorKt.decodeBase64(new byte[]{},215));
        if (JSONObject.NULL.toString().equals(target.key)) {
            target.key = "";
        }
        // The same JSON null to "" mapping as for key, so both strings end up empty rather than
        // holding the text "null".
        target.value = object.optString(Base64DecryptorKt.decodeBase64(new byte[]{},40));
        if (JSONObject.NULL.toString().equals(target.value)) {
            target.value = "";
        }
        // A missing or non-numeric type reads as 0, and toJson leaves out 0 in turn.
        target.type = object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{},86));
        target.extra = object.optString(NativeStringLoader.decodeString(new byte[]{},103));
        if (JSONObject.NULL.toString().equals(target.extra)) {
            target.extra = "";
        }
    }

    private static JSONObject toJson( final WebViewInfo target,  JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        if (target.key != null && !target.key.equals("")) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{},193), target.key);
        }
        if (target.value != null && !target.value.equals("")) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{},103), target.value);
        }
        // For example, type 0 with key "" writes neither entry, while a non-empty value is still
        // written on its own.
        if (target.type != 0) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{},191), target.type);
        }
        if (target.extra != null && !target.extra.equals("")) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{},113), target.extra);
        }
        return object;
    }

    @Override
    public final JSONObject toJson(final JsonModel model, JSONObject object) {
        return toJson((WebViewInfo) model, object);
    }

    @Override
    public final void parseJson(final JsonModel model, final JSONObject object) {
        fromJson((WebViewInfo) model, object);
    }
}
