/*
 * Maps a JsHandlerParam's creative id and ad style to and from JSON. Unlike the other parsers in
 * this package, its read defaults come from decoded strings, and both fields are always written.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.param.JsHandlerParam;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import static app.crypto.Base64DecryptorKt.decodeBase64;

import static com.oo.nativeutil.NativeStringLoader.decodeString;

import org.json.JSONObject;

public final class JsHandlerParamJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsob) {
        parseFields((JsHandlerParam) model, jsob);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jso) {
        return buildJson((JsHandlerParam) model, jso);
    }

    /**
     * Each default is built by parsing a decoded string with the Long and Integer constructors,
     * which throw NumberFormatException if the text is not a decimal number. The default applies
     * when the key is missing or not numeric.
     */
    private static void parseFields(JsHandlerParam handlerParam, JSONObject json) {
        if (json == null) {
            return;
        }
        handlerParam.creativeId = json.optLong(decodeString(new byte[]{}, 164), new Long(decodeString(new byte[]{}, 151)));
        handlerParam.adStyle = json.optInt(decodeString(new byte[]{}, 231), new Integer(decodeBase64(new byte[]{}, 14)));
    }

    /**
     * Both values are written even when they are 0, so the output always carries both keys.
     */
    private static JSONObject buildJson(JsHandlerParam handlerParam, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, decodeBase64(new byte[]{}, 64), handlerParam.creativeId);
        JsonUtils.putValue(json, decodeBase64(new byte[]{}, 141), handlerParam.adStyle);
        return json;
    }
}
