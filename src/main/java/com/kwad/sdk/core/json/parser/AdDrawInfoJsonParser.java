/*
 * Handles an AdInfo.AdDrawInfo in JSON form: an int sound type plus a nested live type info
 * object, whose own parseJson handles the child JSON. toJson skips a zero sound type but always
 * hands the nested model to JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import static app.crypto.Base64DecryptorKt.decodeBase64;

import static com.oo.nativeutil.NativeStringLoader.decodeString;

import org.json.JSONObject;

public final class AdDrawInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsob) {
        parseFields((AdInfo.AdDrawInfo) model, jsob);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jso) {
        return buildJson((AdInfo.AdDrawInfo) model, jso);
    }

    private static void parseFields(AdInfo.AdDrawInfo drawInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        drawInfo.videoSoundType = json.optInt(decodeBase64(new byte[]{}, 169));
        // A new AdLiveTypeInfo is always assigned before its parseJson runs. This replaces any
        // previous instance, even when optJSONObject returns null because the key is missing or
        // does not hold an object.
        drawInfo.liveTypeInfo = new AdInfo.AdLiveTypeInfo();
        drawInfo.liveTypeInfo.parseJson(json.optJSONObject(decodeString(new byte[]{}, 70)));
    }

    private static JSONObject buildJson(AdInfo.AdDrawInfo drawInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (drawInfo.videoSoundType != 0) {
            JsonUtils.putValue(json, decodeString(new byte[]{}, 239), drawInfo.videoSoundType);
        }
        // Unlike videoSoundType, no check guards this call, so how a null liveTypeInfo is handled
        // is left to putModel.
        JsonUtils.putModel(json, decodeBase64(new byte[]{}, 56), drawInfo.liveTypeInfo);
        return json;
    }
}
