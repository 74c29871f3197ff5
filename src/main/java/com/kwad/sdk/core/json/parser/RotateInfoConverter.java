/*
 * Translates a rotation interaction setting between its model and org.json. It covers two text
 * fields, a nested DownloadTexts model, three per-axis RotateDegreeInfo models named x, y and z,
 * and two boolean switches. Nested objects are read by creating fresh model instances and calling
 * their own parseJson, and are written through JsonUtils.putJsonModel, so their inner keys are
 * handled by those models. As in the sibling converters, keys come from decoder calls, and the
 * public methods cast JsonModel to AdMatrixInfo.RotateInfo before delegating.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class RotateInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseJson((AdMatrixInfo.RotateInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((AdMatrixInfo.RotateInfo) jsonModel, jsonObject);
    }

    /**
     * A null source returns before any field, nested models included, is touched.
     */
    private static void parseJson(AdMatrixInfo.RotateInfo rotateInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        rotateInfo.title = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 41));
        if (JSONObject.NULL.toString().equals(rotateInfo.title)) {
            rotateInfo.title = "";
        }

        rotateInfo.subTitle = jsonObject.optString(NativeStringLoader.decodeString(new byte[]{}, 146));
        if (JSONObject.NULL.toString().equals(rotateInfo.subTitle)) {
            rotateInfo.subTitle = "";
        }


        // A new DownloadTexts replaces any earlier one on every parse, so the field is non-null
        // afterwards even when the key is missing. In that case, or when the key holds a
        // non-object, optJSONObject passes null to its parseJson.
        rotateInfo.downloadTexts = new AdMatrixInfo.DownloadTexts();
        rotateInfo.downloadTexts.parseJson(jsonObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 35)));

        // Each axis gets its own new instance, so x, y and z never share state, and each receives
        // null from optJSONObject when its key is absent.
        rotateInfo.x = new AdMatrixInfo.RotateDegreeInfo();
        rotateInfo.x.parseJson(jsonObject.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 72)));
        
        rotateInfo.y = new AdMatrixInfo.RotateDegreeInfo();
        rotateInfo.y.parseJson(jsonObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 241)));

        rotateInfo.z = new AdMatrixInfo.RotateDegreeInfo();
        rotateInfo.z.parseJson(jsonObject.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 53)));

        // optBoolean reads a missing or non-boolean value as false.
        rotateInfo.enable = jsonObject.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 222));
        rotateInfo.bidirectionalSwitch = jsonObject.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 105));
    }

    /**
     * Strings and booleans follow the skip-the-default rule. The four nested models, however, are
     * passed to putJsonModel on every call, and JsonUtils decides what happens to each one.
     */
    private static JSONObject toJson(AdMatrixInfo.RotateInfo rotateInfo, JSONObject jsonObject) {

        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (rotateInfo.title != null && !rotateInfo.title.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 253), rotateInfo.title);
        }
        if (rotateInfo.subTitle != null && !rotateInfo.subTitle.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 253), rotateInfo.subTitle);
        }

        com.kwad.sdk.utils.JsonUtils.putJsonModel(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 161), rotateInfo.downloadTexts);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 126), rotateInfo.x);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 167), rotateInfo.y);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 169), rotateInfo.z);

        // Only true is written, so false is shown by an absent key, which optBoolean reads back as
        // false.
        if (rotateInfo.enable) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 51), rotateInfo.enable);
        }
        if (rotateInfo.bidirectionalSwitch) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 244), rotateInfo.bidirectionalSwitch);
        }

        return jsonObject;
    }
}
