/*
 * Converts the three string fields of WebPageParams to and from a JSONObject. Reading makes every
 * field non-null, with "" for missing keys and JSON nulls, and writing skips null and "" values. A
 * cleared field therefore round-trips to "". The public overrides cast the model and forward to
 * the private static pair.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.model.WebPageParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class WebPageParamsSerializer implements JsonParser2 {
    private static void fromJson( final WebPageParams target,  final JSONObject object) {
        if (object == null) {
            return;
        }
        // For example, an object without this key, or with it set to JSON null, leaves url as ""
        // and not null or "null".
        target.url = object.optString(Base64DecryptorKt.decodeBase64(new byte[]{},205));
        if (JSONObject.NULL.toString().equals(target.url)) {
            target.url = "";
        }
        target.title = object.optString(NativeStringLoader.decodeString(new byte[]{},249));
        if (JSONObject.NULL.toString().equals(target.title)) {
            target.title = "";
        }
        target.params = object.optString(NativeStringLoader.decodeString(new byte[]{},186));
        if (JSONObject.NULL.toString().equals(target.params)) {
            target.params = "";
        }
    }

    private static JSONObject toJson( final WebPageParams target,  JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        // Fields are checked one by one, so an object with only a title set produces a single
        // entry. Fields that are skipped do not remove keys already in a passed-in object.
        if (target.url != null && !target.url.equals("")) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{},127), target.url);
        }
        if (target.title != null && !target.title.equals("")) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{},134), target.title);
        }
        if (target.params != null && !target.params.equals("")) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{},130), target.params);
        }
        return object;
    }

    @Override
    public final JSONObject toJson(final JsonModel model, JSONObject object) {
        return toJson((WebPageParams) model, object);
    }

    @Override
    public final void parseJson(final JsonModel model, final JSONObject object) {
        fromJson((WebPageParams) model, object);
    }
}
