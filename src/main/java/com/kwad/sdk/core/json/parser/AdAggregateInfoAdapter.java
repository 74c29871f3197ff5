/*
 * Converts an AdInfo.AdAggregateInfo model to and from a JSONObject through the JsonParser2
 * interface. parseJson and toJson only cast the generic JsonModel and pass it to the private
 * static readFields and writeFields, so any other model type fails with a ClassCastException.
 * Reading copies one int and two strings onto the model. Writing emits only fields that differ
 * from their default, so a zero type or an empty string adds no key. Each key string comes from a
 * decoding call at run time.
 */
package com.kwad.sdk.core.json.parser;

import com.oo.nativeutil.NativeStringLoader;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class AdAggregateInfoAdapter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((AdInfo.AdAggregateInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdInfo.AdAggregateInfo) jsonModel, jSONObject);
    }

    /**
     * A null source leaves the model untouched. A missing key gives 0 for the int and "" for the
     * strings, because those are the optInt and optString fallbacks.
     */
    private static void readFields(AdInfo.AdAggregateInfo adAggregateInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adAggregateInfo.aggregateAdType = jSONObject.optInt(NativeStringLoader.decodeString(new byte[]{},171));
        adAggregateInfo.upperTab = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{},240));
        // optString turns a JSON null into the text "null"
        if (JSONObject.NULL.toString().equals(adAggregateInfo.upperTab)) {
            adAggregateInfo.upperTab = "";
        }
        adAggregateInfo.hotTagUrl = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{},193));
        if (JSONObject.NULL.toString().equals(adAggregateInfo.hotTagUrl)) {
            adAggregateInfo.hotTagUrl = "";
        }
    }

    /**
     * Writes into the caller's object when one is given, so its other keys stay and a same-named
     * key is overwritten. A null target gets a fresh object, and the object written to is
     * returned.
     */
    private static JSONObject writeFields(AdInfo.AdAggregateInfo adAggregateInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero is skipped, so a stored 0 and an absent key both read back as 0.
        if (adAggregateInfo.aggregateAdType != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 243), adAggregateInfo.aggregateAdType);
        }
        if (adAggregateInfo.upperTab != null && !adAggregateInfo.upperTab.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 131), adAggregateInfo.upperTab);
        }
        if (adAggregateInfo.hotTagUrl != null && !adAggregateInfo.hotTagUrl.equals("")) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{},51), adAggregateInfo.hotTagUrl);
        }
        return jSONObject;
    }
}
