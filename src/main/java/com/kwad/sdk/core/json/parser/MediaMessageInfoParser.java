/*
 * Maps a media message model to and from JSON: three string fields (id, title, content) and an int
 * message type. On read, each string is taken with optString and the text "null" is replaced by
 * "", while the type defaults to 0 when absent. On write, each string goes out only when non-null
 * and non-empty, and the type only when non-zero. The JsonParser2 methods cast the model and
 * delegate to these helpers, which share no state.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.monitor.MediaMessageInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class MediaMessageInfoParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
        readMediaMessageInfo((MediaMessageInfo) model, json);
    }

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeMediaMessageInfo((MediaMessageInfo) model, json);
    }

    /**
     * A null json returns without changes. Any other object, even an empty one, resets all four
     * fields, so reading {} gives three "" strings and type 0.
     */
    private static void readMediaMessageInfo(MediaMessageInfo object, JSONObject json) {

        if (json == null) {
            return;
        }

        object.messageId = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 19));
        // a JSON null comes back from optString as the text "null"
        if (json.NULL.toString().equals(object.messageId)) {
            object.messageId = "";
        }
        object.messageTitle = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 109));
        if (json.NULL.toString().equals(object.messageTitle)) {
            object.messageTitle = "";
        }
        object.messageContent = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 22));
        if (json.NULL.toString().equals(object.messageContent)) {
            object.messageContent = "";
        }
        // optInt turns a missing key or non-numeric text into 0, which the write side treats as
        // having no type.
        object.messageType = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 132));
    }

    /**
     * Adds keys to the given json or to a new object and returns it. An all-default message yields
     * an object with no keys added.
     */
    private static JSONObject writeMediaMessageInfo(MediaMessageInfo object, JSONObject json) {
        JSONObject resultJson = json;
        if (resultJson == null) {
            resultJson = new JSONObject();
        }


        // For example, id "m1" with an empty title and content and type 2 writes two keys: the id
        // and the type.
        if (object.messageId != null && !object.messageId.equals("")) {
            JsonUtils.putValue(resultJson, Base64DecryptorKt.decodeBase64(new byte[]{}, 246), object.messageId);
        }
        if (object.messageTitle != null && !object.messageTitle.equals("")) {
            JsonUtils.putValue(resultJson, NativeStringLoader.decodeString(new byte[]{}, 65), object.messageTitle);
        }
        if (object.messageContent != null && !object.messageContent.equals("")) {
            JsonUtils.putValue(resultJson, NativeStringLoader.decodeString(new byte[]{}, 139), object.messageContent);
        }
        if (object.messageType != 0) {
            JsonUtils.putValue(resultJson, Base64DecryptorKt.decodeBase64(new byte[]{}, 75), object.messageType);
        }
        return resultJson;
    }
}
