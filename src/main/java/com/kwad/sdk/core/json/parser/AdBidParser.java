/*
 * Converts an AdBid model to and from a JSONObject: parseJson reads two longs, one int and two
 * strings, and toJson writes back only the fields that hold a non-default value. Both public
 * methods cast the model to AdBid and call a private static helper, so any other JsonModel type
 * throws ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.adbit.AdBid;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class AdBidParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((AdBid) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonFields((AdBid) jsonModel, jSONObject);
    }

    /**
     * A null object leaves the model untouched; otherwise every field is overwritten, with a
     * missing key giving 0 for numbers and "" for strings.
     */
    private static void parseFields(AdBid adBid, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adBid.creativeId = jSONObject.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 47));
        adBid.ecpm = jSONObject.optLong(NativeStringLoader.decodeString(new byte[]{}, 193));
        adBid.bidEcpm = jSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 21));
        adBid.winNoticeUrl = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 155));
        // optString returns the text "null" for an explicit JSON null, so that text is turned back
        // into an empty string.
        if (JSONObject.NULL.toString().equals(adBid.winNoticeUrl)) {
            adBid.winNoticeUrl = "";
        }
        adBid.materialId = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 245));
        if (JSONObject.NULL.toString().equals(adBid.materialId)) {
            adBid.materialId = "";
        }
    }

    /**
     * A supplied object is filled in place and returned; only a null argument gets a new
     * JSONObject.
     */
    private static JSONObject toJsonFields(AdBid adBid, JSONObject jSONObject) {
        JSONObject jSONObject2;
        if (jSONObject == null) {
            jSONObject2 = new JSONObject();
        } else {
            jSONObject2 = jSONObject;
        }
        final long j = adBid.creativeId;
        // Zero counts as unset and is omitted, so creativeId 0 writes no key, the same state
        // parseFields gives for an absent key.
        if (j != 0) {
            JsonUtils.putValue(jSONObject2, NativeStringLoader.decodeString(new byte[]{}, 112), j);
        }
        final long j2 = adBid.ecpm;
        if (j2 != 0) {
            JsonUtils.putValue(jSONObject2, NativeStringLoader.decodeString(new byte[]{}, 131), j2);
        }
        final int i = adBid.bidEcpm;
        if (i != 0) {
            JsonUtils.putValue(jSONObject2, NativeStringLoader.decodeString(new byte[]{}, 46), i);
        }
        String str = adBid.winNoticeUrl;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject2, NativeStringLoader.decodeString(new byte[]{}, 28), adBid.winNoticeUrl);
        }
        String str2 = adBid.materialId;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject2, Base64DecryptorKt.decodeBase64(new byte[]{}, 52), adBid.materialId);
        }
        return jSONObject2;
    }
}
