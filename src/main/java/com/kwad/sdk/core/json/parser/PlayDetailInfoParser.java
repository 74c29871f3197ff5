/*
 * Converts AdStyleInfo.PlayDetailInfo to and from a JSONObject: an int type field plus six nested
 * sub-models, each read by its own parseJson and written through JsonUtils.putJsonModel. The
 * public methods cast the model to PlayDetailInfo before calling private static helpers, so
 * another JsonModel type throws ClassCastException. Parsing replaces all six sub-models with new
 * instances, discarding any earlier ones, and serialising writes them in the same order they are
 * parsed.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class PlayDetailInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((AdStyleInfo.PlayDetailInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonFields((AdStyleInfo.PlayDetailInfo) jsonModel, jSONObject);
    }

    /**
     * A null object leaves every field as it was; a non-null one resets all of them.
     */
    private static void parseFields(AdStyleInfo.PlayDetailInfo playDetailInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optInt yields 0 when the key is missing or not numeric.
        playDetailInfo.type = jSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 243));
        // Each sub-model is created before its sub-object is looked up, so a missing key still
        // leaves a non-null instance, and optJSONObject passes null to its parseJson.
        playDetailInfo.detailWebCardInfo = new AdStyleInfo.PlayDetailInfo.DetailWebCardInfo();
        playDetailInfo.detailWebCardInfo.parseJson(jSONObject.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 10)));
        playDetailInfo.detailTopToolBarInfo = new AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo();
        playDetailInfo.detailTopToolBarInfo.parseJson(jSONObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 213)));
        playDetailInfo.actionBarInfo = new AdStyleInfo.PlayDetailInfo.ActionBarInfo();
        playDetailInfo.actionBarInfo.parseJson(jSONObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 31)));
        playDetailInfo.patchAdInfo = new AdStyleInfo.PlayDetailInfo.PatchAdInfo();
        playDetailInfo.patchAdInfo.parseJson(jSONObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 124)));
        playDetailInfo.detailCommonInfo = new AdStyleInfo.PlayDetailInfo.DetailCommonInfo();
        playDetailInfo.detailCommonInfo.parseJson(jSONObject.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 126)));
        playDetailInfo.drawAdInfo = new AdStyleInfo.PlayDetailInfo.DrawAdInfo();
        playDetailInfo.drawAdInfo.parseJson(jSONObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 139)));
    }

    /**
     * Writes into the caller's object when one is given and returns that same instance; null
     * produces a new JSONObject.
     */
    private static JSONObject toJsonFields(AdStyleInfo.PlayDetailInfo playDetailInfo, JSONObject jSONObject) {
        JSONObject jSONObject2;
        if (jSONObject == null) {
            jSONObject2 = new JSONObject();
        } else {
            jSONObject2 = jSONObject;
        }
        final int i = playDetailInfo.type;
        // A type of 0 is treated as unset and omitted.
        if (i != 0) {
            JsonUtils.putValue(jSONObject2, Base64DecryptorKt.decodeBase64(new byte[]{}, 105), i);
        }
        // The six sub-models are passed to putJsonModel unconditionally, unlike the int field,
        // which is checked for zero first.
        JsonUtils.putJsonModel(jSONObject2, Base64DecryptorKt.decodeBase64(new byte[]{}, 73), playDetailInfo.detailWebCardInfo);
        JsonUtils.putJsonModel(jSONObject2, NativeStringLoader.decodeString(new byte[]{}, 71), playDetailInfo.detailTopToolBarInfo);
        JsonUtils.putJsonModel(jSONObject2, NativeStringLoader.decodeString(new byte[]{}, 152), playDetailInfo.actionBarInfo);
        JsonUtils.putJsonModel(jSONObject2, Base64DecryptorKt.decodeBase64(new byte[]{}, 216), playDetailInfo.patchAdInfo);
        JsonUtils.putJsonModel(jSONObject2, NativeStringLoader.decodeString(new byte[]{}, 103), playDetailInfo.detailCommonInfo);
        JsonUtils.putJsonModel(jSONObject2, NativeStringLoader.decodeString(new byte[]{}, 70), playDetailInfo.drawAdInfo);
        return jSONObject2;
    }
}
