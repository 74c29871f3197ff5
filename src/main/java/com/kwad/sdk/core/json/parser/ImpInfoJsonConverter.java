/*
 * Maps an impression's scene ids, position, ad count, size, bid floor, commission rates,
 * orientation, several strings and a nested URL package between a JSONObject and ImpInfo.
 * parseJson and toJson cast the model to ImpInfo, so another type throws ClassCastException, and
 * then delegate to static helpers. Reading overwrites each field, turning absent numbers into 0
 * and absent or null strings into "". Writing skips zero numbers and null or empty strings, but
 * always passes urlPackage on to putJsonModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

/** Converts impression info to and from JSON; keys are decoded at runtime. */
public final class ImpInfoJsonConverter
        implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject object) {
        // The cast runs before fromJson2, so a wrong model type fails even when json is null.
        fromJson2((ImpInfo) model, object);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        return toJson2((ImpInfo) model, object);
    }

    /**
     * A null json returns at once and leaves every field of info as it was, urlPackage included.
     */
    private static void fromJson2(ImpInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        // optLong and optInt give 0 when a key is absent or its value cannot be read as a number,
        // so these ids, counts and sizes fall back to 0.
        info.pageScene = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 212));
        info.subPageScene = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 153));
        info.sdkExtraData = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 125));
        // optString hands back JSON null as the text "null". This comparison maps it, and an
        // actual "null" string, to "", and each string field below gets the same treatment.
        if (JSONObject.NULL.toString().equals(info.sdkExtraData)) {
            info.sdkExtraData = "";
        }
        info.posId = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 202));
        info.entryScene = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 117));
        info.adNum = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 251));
        info.action = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 86));
        info.width = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 98));
        info.height = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 65));
        info.cpmBidFloor = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 116));
        info.adStyle = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 233));
        // A new URLPackage replaces any existing one even when the nested object is missing. In
        // that case optJSONObject returns null, and URLPackage.parseJson receives that null.
        final URLPackage urlPackage = new URLPackage();
        info.urlPackage = urlPackage;
        urlPackage.parseJson(json.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 161)));
        info.promoteId = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 44));
        if (JSONObject.NULL.toString().equals(info.promoteId)) {
            info.promoteId = "";
        }
        info.comment = json.optString(NativeStringLoader.decodeString(new byte[]{}, 93));
        if (JSONObject.NULL.toString().equals(info.comment)) {
            info.comment = "";
        }
        info.backUrl = json.optString(NativeStringLoader.decodeString(new byte[]{}, 197));
        if (JSONObject.NULL.toString().equals(info.backUrl)) {
            info.backUrl = "";
        }
        info.userCommRateBuying = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 102));
        info.userCommRateSharing = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 151));
        info.screenOrientation = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 60));
        info.extraData = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 31));
        if (JSONObject.NULL.toString().equals(info.extraData)) {
            info.extraData = "";
        }
        info.query = json.optString(NativeStringLoader.decodeString(new byte[]{}, 143));
        if (JSONObject.NULL.toString().equals(info.query)) {
            info.query = "";
        }
    }

    /**
     * A null object is replaced by a new one. Otherwise fields are added to the caller's object,
     * which is also the return value, so entries already in it stay unless the same key is
     * written.
     */
    private static JSONObject toJson2(ImpInfo info, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        final long pageScene = info.pageScene;
        // Each number is written only when non-zero, so a field holding 0 leaves no key in the
        // output rather than an explicit 0.
        if (pageScene != 0) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 144), pageScene);
        }
        final long subPageScene = info.subPageScene;
        if (subPageScene != 0) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 239), subPageScene);
        }
        final String sdkExtraData = info.sdkExtraData;
        // Strings are written only when non-null and non-empty, so a null field and an empty field
        // both produce no key.
        if (sdkExtraData != null && !sdkExtraData.equals("")) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 160), info.sdkExtraData);
        }
        final long posId = info.posId;
        if (posId != 0) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 66), posId);
        }
        final long entryScene = info.entryScene;
        if (entryScene != 0) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 240), entryScene);
        }
        final int adNum = info.adNum;
        if (adNum != 0) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 64), adNum);
        }
        final int action = info.action;
        if (action != 0) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 200), action);
        }
        final int width = info.width;
        if (width != 0) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 108), width);
        }
        final int height = info.height;
        if (height != 0) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 170), height);
        }
        final long cpmBidFloor = info.cpmBidFloor;
        // cpmBidFloor and the two commission rates are longs compared with 0L, so a negative value
        // counts as non-zero and is written.
        if (cpmBidFloor != 0L) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 213), cpmBidFloor);
        }
        final int adStyle = info.adStyle;
        if (adStyle != 0) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 151), adStyle);
        }
        // urlPackage goes to putJsonModel with no check of its own, even when it is null. What is
        // written in that case is left to putJsonModel.
        JsonUtils.putJsonModel(object, NativeStringLoader.decodeString(new byte[]{}, 87), info.urlPackage);
        final String promoteId = info.promoteId;
        if (promoteId != null && !promoteId.equals("")) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 52), info.promoteId);
        }
        final String comment = info.comment;
        if (comment != null && !comment.equals("")) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 48), info.comment);
        }
        final String backUrl = info.backUrl;
        if (backUrl != null && !backUrl.equals("")) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 138), info.backUrl);
        }
        final long userCommRateBuying = info.userCommRateBuying;
        if (userCommRateBuying != 0L) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 60), userCommRateBuying);
        }
        final long userCommRateSharing = info.userCommRateSharing;
        if (userCommRateSharing != 0L) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 202), userCommRateSharing);
        }
        final int screenOrientation = info.screenOrientation;
        if (screenOrientation != 0) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 17), screenOrientation);
        }
        final String extraData = info.extraData;
        if (extraData != null && !extraData.equals("")) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 54), info.extraData);
        }
        final String query = info.query;
        if (query != null && !query.equals("")) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 128), info.query);
        }
        return object;
    }
}
