/*
 * Maps TachikomaPageParams, two strings and a boolean, to and from a JSONObject. The public
 * overrides cast the model and delegate to the private static fromJson and toJson.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaPageParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class TachikomaPageParamsSerializer implements JsonParser2 {
    private static void fromJson( final TachikomaPageParams target,  final JSONObject object) {
        if (object == null) {
            return;
        }
        // A missing key gives "" from optString, and a JSON null gives "null", which the check
        // below also turns into "".
        target.url = object.optString(Base64DecryptorKt.decodeBase64(new byte[]{},122));
        if (JSONObject.NULL.toString().equals(target.url)) {
            target.url = "";
        }
        target.title = object.optString(Base64DecryptorKt.decodeBase64(new byte[]{},199));
        if (JSONObject.NULL.toString().equals(target.title)) {
            target.title = "";
        }
        // optBoolean gives false when the key is missing or its value cannot be read as a boolean.
        target.enabled = object.optBoolean(NativeStringLoader.decodeString(new byte[]{},100));
    }

    private static JSONObject toJson( final TachikomaPageParams target,  JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        if (target.url != null && !target.url.equals("")) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{},18), target.url);
        }
        if (target.title != null && !target.title.equals("")) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{},166), target.title);
        }
        // Only true is written. A false flag leaves no key, which fromJson reads back as false.
        if (target.enabled) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{},219), target.enabled);
        }
        return object;
    }

    @Override
    public final JSONObject toJson(final JsonModel model, JSONObject object) {
        return toJson((TachikomaPageParams) model, object);
    }

    @Override
    public final void parseJson(final JsonModel model, final JSONObject object) {
        fromJson((TachikomaPageParams) model, object);
    }
}
