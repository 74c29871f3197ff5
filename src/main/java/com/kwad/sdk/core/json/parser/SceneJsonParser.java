/*
 * Fills a SceneImpl from JSON and writes it back, with both helpers covering the same fields:
 * numbers, strings and four nested models. Reading replaces each nested model with a fresh
 * instance and lets that model parse its own sub-object, so the previous nested objects are
 * discarded on every parse. Writing puts the nested models unconditionally but emits numbers and
 * strings only when they differ from the defaults that reading produces for absent keys. A round
 * trip therefore keeps default-valued fields at their defaults. Keys are produced at runtime by
 * decoder calls rather than written as literals.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.internal.api.AdLabelImpl;
import com.kwad.sdk.internal.api.NativeAdExtraDataImpl;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.internal.api.SplashExtraDataImpl;

import app.crypto.Base64DecryptorKt;

import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class SceneJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel instance, JSONObject jsonObject) {
        readFields((SceneImpl) instance, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel instance, JSONObject jsonObject) {
        return writeFields((SceneImpl) instance, jsonObject);
    }

    private static void readFields(SceneImpl instance, JSONObject jsonObject) {
        // A null jsonObject leaves every field of instance unchanged, including the nested models.
        if (jsonObject != null) {
            // A new URLPackage is created on each parse; optJSONObject hands it null when the key
            // is missing or not an object, and what happens then is up to its own parseJson.
            instance.urlPackage = new URLPackage();
            instance.urlPackage.parseJson(jsonObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[0], 100)));
            // optLong and optInt return 0 for a missing key and coerce numeric strings or doubles,
            // so "12" gives 12 and 3.7 gives 3.
            instance.posId = jsonObject.optLong(Base64DecryptorKt.decodeBase64(new byte[0], 238));
            instance.entryScene = jsonObject.optLong(Base64DecryptorKt.decodeBase64(new byte[0], 5));
            instance.adNum = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[0], 92));
            instance.action = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[0], 248));
            instance.width = jsonObject.optInt(NativeStringLoader.decodeString(new byte[0], 253));
            instance.height = jsonObject.optInt(NativeStringLoader.decodeString(new byte[0], 70));
            instance.adStyle = jsonObject.optInt(NativeStringLoader.decodeString(new byte[0], 79));
            instance.screenOrientation = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[0], 215));
            instance.mKsAdLabel = new AdLabelImpl();
            instance.mKsAdLabel.parseJson(jsonObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[0], 56)));
            instance.splashExtraData = new SplashExtraDataImpl();
            instance.splashExtraData.parseJson(jsonObject.optJSONObject(NativeStringLoader.decodeString(new byte[0], 177)));
            instance.nativeAdExtraData = new NativeAdExtraDataImpl();
            instance.nativeAdExtraData.parseJson(jsonObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[0], 130)));
            // optString gives "" when the key is absent, and a JSON null comes back as the text
            // "null". This check turns that text into "", and so would a real string "null", so
            // each case ends as an empty string. The same pattern repeats for every string field
            // below.
            instance.promoteId = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[0], 240));
            if (JSONObject.NULL.toString().equals(instance.promoteId)) {
                instance.promoteId = "";
            }
            instance.comment = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[0], 23));
            if (JSONObject.NULL.toString().equals(instance.comment)) {
                instance.comment = "";
            }
            // These two rates are read as longs, so a fractional value in the JSON is truncated,
            // e.g. 0.9 becomes 0.
            instance.userCommRateBuying = jsonObject.optLong(NativeStringLoader.decodeString(new byte[0], 90));
            instance.userCommRateSharing = jsonObject.optLong(NativeStringLoader.decodeString(new byte[0], 171));
            instance.backUrl = jsonObject.optString(NativeStringLoader.decodeString(new byte[0], 252));
            if (JSONObject.NULL.toString().equals(instance.backUrl)) {
                instance.backUrl = "";
            }
            instance.bidResponse = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[0], 87));
            if (JSONObject.NULL.toString().equals(instance.bidResponse)) {
                instance.bidResponse = "";
            }
            instance.bidResponseV2 = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[0], 235));
            if (JSONObject.NULL.toString().equals(instance.bidResponseV2)) {
                instance.bidResponseV2 = "";
            }
            instance.query = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[0], 138));
            if (JSONObject.NULL.toString().equals(instance.query)) {
                instance.query = "";
            }
        }
    }

    private static JSONObject writeFields(SceneImpl instance, JSONObject jsonObject) {
        // Reuses the caller's object so fields can be merged into it; a fresh one is made and
        // returned only when null is passed.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Nested models are written without any default check, unlike the numbers and strings
        // below.
        JsonUtils.putJsonModel(jsonObject, NativeStringLoader.decodeString(new byte[0], 205), instance.urlPackage);
        // Zero is skipped because reading a missing key yields 0. Negative values still differ
        // from 0 and are written, so a posId of -1 appears in the output.
        if (instance.posId != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 177), instance.posId);
        }
        if (instance.entryScene != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 60), instance.entryScene);
        }
        if (instance.adNum != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 113), instance.adNum);
        }
        if (instance.action != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 105), instance.action);
        }
        if (instance.width != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 190), instance.width);
        }
        if (instance.height != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 216), instance.height);
        }
        if (instance.adStyle != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 56), instance.adStyle);
        }
        if (instance.screenOrientation != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 255), instance.screenOrientation);
        }
        JsonUtils.putJsonModel(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 50), instance.mKsAdLabel);
        JsonUtils.putJsonModel(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 19), instance.splashExtraData);
        JsonUtils.putJsonModel(jsonObject, NativeStringLoader.decodeString(new byte[0], 102), instance.nativeAdExtraData);
        // Null and empty strings are both skipped; since reading maps absent and null keys to "",
        // a field read as "" stays out of the output.
        if (!(instance.promoteId == null || instance.promoteId.equals(""))) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 130), instance.promoteId);
        }
        if (!(instance.comment == null || instance.comment.equals(""))) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 45), instance.comment);
        }
        if (instance.userCommRateBuying != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 17), instance.userCommRateBuying);
        }
        if (instance.userCommRateSharing != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 123), instance.userCommRateSharing);
        }
        if (!(instance.backUrl == null || instance.backUrl.equals(""))) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 55), instance.backUrl);
        }
        if (!(instance.bidResponse == null || instance.bidResponse.equals(""))) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 25), instance.bidResponse);
        }
        if (!(instance.bidResponseV2 == null || instance.bidResponseV2.equals(""))) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 172), instance.bidResponseV2);
        }
        if (!(instance.query == null || instance.query.equals(""))) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 241), instance.query);
        }
        // Returns the object passed in when it was non-null, so callers can chain writes into a
        // shared JSON object.
        return jsonObject;
    }
}
