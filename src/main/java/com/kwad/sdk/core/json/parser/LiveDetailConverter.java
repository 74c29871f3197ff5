/*
 * Maps a live detail model's two text fields to and from an org.json object. parseJson and toJson
 * cast the incoming JsonModel to LiveDetail and delegate to private static helpers, and the keys
 * come from run-time decoder calls. Reading turns missing or null values into empty strings, and
 * writing leaves out empty or null strings, so on both sides empty is the default.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.innerEc.live.base.LiveDetail;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class LiveDetailConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseJson((LiveDetail) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((LiveDetail) jsonModel, jsonObject);
    }

    /**
     * Each string is read with optString, and the "null" text that optString yields for a JSON
     * null is then replaced with empty. After a non-null source, neither field is null.
     */
    private static void parseJson(LiveDetail liveDetail, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        liveDetail.detailText = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 175));
        if (JSONObject.NULL.toString().equals(liveDetail.detailText)) {
            liveDetail.detailText = "";
        }
        liveDetail.detailExtra = jsonObject.optString(NativeStringLoader.decodeString(new byte[]{}, 43));
        if (JSONObject.NULL.toString().equals(liveDetail.detailExtra)) {
            liveDetail.detailExtra = "";
        }
    }

    /**
     * A null target is replaced by a new object; otherwise keys are added to the caller's object,
     * which is returned. For example, detailText "" with detailExtra "x" writes only the second
     * key.
     */
    private static JSONObject toJson(LiveDetail liveDetail, JSONObject jsonObject) {

        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (liveDetail.detailText != null && !liveDetail.detailText.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 188), liveDetail.detailText);
        }
        if (liveDetail.detailExtra != null && !liveDetail.detailExtra.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 95), liveDetail.detailExtra);
        }
        return jsonObject;
    }
}
