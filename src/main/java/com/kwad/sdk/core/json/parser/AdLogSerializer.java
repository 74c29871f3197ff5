/*
 * Converts an AdLogData record to and from an org.json JSONObject, one field at a time. parseJson
 * and toJson are the entry points that JsonParser2 requires. Each one casts the generic model and
 * passes it to a private static helper, so the class keeps no state of its own. Reading copies
 * every key into its matching field, and an absent value falls back to zero, NaN or an empty
 * string. Writing emits each scalar field only when it differs from zero or empty, while the
 * nested AdTemplate, extraJson and AdLogInfo.Extra values are always handed to JsonUtils. Key
 * names are produced at run time by NativeStringLoader.decodeString and
 * Base64DecryptorKt.decodeBase64 calls.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.adlog.AdLogInfo;
import com.kwad.sdk.core.adlog.model.AdLogData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

/**
 * Holds no fields, and all work happens in the static helpers, so one instance can serve any
 * number of AdLogData records in turn.
 */
public final class AdLogSerializer implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject paramJSONObject) {
        // The cast throws ClassCastException for any JsonModel that is not an AdLogData, so this
        // parser only works when paired with that model type.
        readFields((AdLogData) jsonModel, paramJSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject paramJSONObject) {
        // Returns whatever writeFields returns: either the caller's object, filled in place, or a
        // fresh object when null was passed.
        return writeFields((AdLogData) jsonModel, paramJSONObject);
    }

    /**
     * Overwrites the fields of adLogData in place. Scalars use the opt getters, so a missing or
     * unconvertible key yields a default instead of throwing. A field whose key is absent is
     * therefore reset to that default rather than keeping its earlier value.
     */
    private static void readFields(AdLogData adLogData, JSONObject paramJSONObject) {
        // A null source returns at once and leaves the whole record untouched, including
        // adTemplate and logExtra, which every other path replaces.
        if (paramJSONObject == null) {
            return;
        }
        // A fresh AdTemplate replaces any existing one before parsing, so template data from an
        // earlier parse of the same record cannot carry over.
        adLogData.adTemplate = new AdTemplate();
        // optJSONObject gives null when the key is missing or does not hold an object, and that
        // null is passed straight to AdTemplate.parseJson.
        adLogData.adTemplate.parseJson(paramJSONObject.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 195)));
        // Stays null when the key is missing or holds something other than a JSON object.
        adLogData.extraJson = paramJSONObject.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 2));
        // Int fields from here on use optInt, which also converts numeric strings and doubles. For
        // example, "7" becomes 7 and 2.9 becomes 2, while an unparseable value such as "abc"
        // becomes 0.
        adLogData.actionType = paramJSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 18));
        adLogData.clickType = paramJSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 214));
        adLogData.sceneType = paramJSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 16));
        adLogData.pageType = paramJSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 127));
        adLogData.itemPosition = paramJSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 20));
        adLogData.retryCount = paramJSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 145));
        // optString turns a JSON null into the text "null" instead of an empty string, which is
        // why the check below is needed.
        adLogData.payload = paramJSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 27));
        // JSONObject.NULL.toString() is "null", so both a JSON null and the literal string "null"
        // end up as an empty string here. The same normalization follows every optString read in
        // this method.
        if (JSONObject.NULL.toString().equals(adLogData.payload)) {
            adLogData.payload = "";
        }
        // Long fields use optLong, which also returns 0 when the key is absent, so 0 serves as the
        // unset value for durations and times.
        adLogData.durationMs = paramJSONObject.optLong(NativeStringLoader.decodeString(new byte[]{}, 202));
        adLogData.playStatus = paramJSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 240));
        adLogData.playDuration = paramJSONObject.optLong(NativeStringLoader.decodeString(new byte[]{}, 240));
        adLogData.adnType = paramJSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 101));
        adLogData.adnName = paramJSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 11));
        if (JSONObject.NULL.toString().equals(adLogData.adnName)) {
            adLogData.adnName = "";
        }
        adLogData.adnPosId = paramJSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 212));
        if (JSONObject.NULL.toString().equals(adLogData.adnPosId)) {
            adLogData.adnPosId = "";
        }
        adLogData.adnSceneId = paramJSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 49));
        if (JSONObject.NULL.toString().equals(adLogData.adnSceneId)) {
            adLogData.adnSceneId = "";
        }
        adLogData.adnExtra = paramJSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 91));
        if (JSONObject.NULL.toString().equals(adLogData.adnExtra)) {
            adLogData.adnExtra = "";
        }
        // adnSource, like the other int fields, cannot tell an explicit 0 from a missing key,
        // because both read as 0.
        adLogData.adnSource = paramJSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 235));
        adLogData.adnResultType = paramJSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 63));
        adLogData.adnMaterialType = paramJSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 97));
        adLogData.adnMaterialUrl = paramJSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 54));
        if (JSONObject.NULL.toString().equals(adLogData.adnMaterialUrl)) {
            adLogData.adnMaterialUrl = "";
        }
        adLogData.errorCode = paramJSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 102));
        adLogData.clickSource = paramJSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 37));
        adLogData.clickArea = paramJSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 178));
        if (JSONObject.NULL.toString().equals(adLogData.clickArea)) {
            adLogData.clickArea = "";
        }
        adLogData.closeType = paramJSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 174));
        adLogData.closeReason = paramJSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 214));
        if (JSONObject.NULL.toString().equals(adLogData.closeReason)) {
            adLogData.closeReason = "";
        }
        adLogData.installStatus = paramJSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 22));
        adLogData.downloadSource = paramJSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 147));
        adLogData.downloadType = paramJSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 174));
        adLogData.packageName = paramJSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 138));
        if (JSONObject.NULL.toString().equals(adLogData.packageName)) {
            adLogData.packageName = "";
        }
        adLogData.appVersion = paramJSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 148));
        if (JSONObject.NULL.toString().equals(adLogData.appVersion)) {
            adLogData.appVersion = "";
        }
        adLogData.convertType = paramJSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 21));
        adLogData.landingType = paramJSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 118));
        adLogData.landingUrl = paramJSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 9));
        if (JSONObject.NULL.toString().equals(adLogData.landingUrl)) {
            adLogData.landingUrl = "";
        }
        adLogData.deepLinkUrl = paramJSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 17));
        if (JSONObject.NULL.toString().equals(adLogData.deepLinkUrl)) {
            adLogData.deepLinkUrl = "";
        }
        adLogData.deepLinkResult = paramJSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 252));
        adLogData.jumpType = paramJSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 126));
        // Each timestamp is read on its own, so a record may end up with any mix of zero and
        // non-zero start, elapsed and end times.
        adLogData.startTime = paramJSONObject.optLong(NativeStringLoader.decodeString(new byte[]{}, 183));
        adLogData.elapsedTime = paramJSONObject.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 217));
        adLogData.endTime = paramJSONObject.optLong(NativeStringLoader.decodeString(new byte[]{}, 58));
        adLogData.loadStatus = paramJSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 62));
        adLogData.loadType = paramJSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 95));
        adLogData.downloadStatus = paramJSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 22));
        adLogData.downloadProgress = paramJSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 168));
        // Like adTemplate, logExtra is always replaced by a fresh AdLogInfo.Extra before it is
        // filled.
        adLogData.logExtra = new AdLogInfo.Extra();
        // The nested object passed to parseJson is null when the key is missing or not an object.
        adLogData.logExtra.parseJson(paramJSONObject.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 63)));
        adLogData.taskStep = paramJSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 218));
        adLogData.requestTime = paramJSONObject.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 197));
        adLogData.requestCount = paramJSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 99));
        adLogData.resultCount = paramJSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 7));
        adLogData.triggerType = paramJSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 107));
        // Unlike the other numeric getters, optDouble falls back to NaN, not 0, when the key is
        // missing or non-numeric, so an absent price is stored as NaN.
        adLogData.price = paramJSONObject.optDouble(Base64DecryptorKt.decodeBase64(new byte[]{}, 14));
        adLogData.priceInfo = paramJSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 144));
        if (JSONObject.NULL.toString().equals(adLogData.priceInfo)) {
            adLogData.priceInfo = "";
        }
        adLogData.bidType = paramJSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 206));
        adLogData.bidResult = paramJSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 43));
        adLogData.adxResult = paramJSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 44));
        adLogData.renderType = paramJSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 190));
        adLogData.renderResult = paramJSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 172));
        adLogData.videoStatus = paramJSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 122));
        adLogData.videoPosition = paramJSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 4));
        adLogData.reportSource = paramJSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 18));
        adLogData.reportMessage = paramJSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 227));
        // This is the last field read. Any AdLogData field that is not listed in this method keeps
        // whatever value it had before the call.
        if (JSONObject.NULL.toString().equals(adLogData.reportMessage)) {
            adLogData.reportMessage = "";
        }
    }

    /**
     * Writes the record into paramJSONObject, or into a new object when that is null, and returns
     * the object it wrote to. Nothing here removes keys, so keys already present in a
     * caller-supplied object stay unless a write below replaces them.
     */
    private static JSONObject writeFields(AdLogData adLogData, JSONObject paramJSONObject) {
        JSONObject localJSONObject = paramJSONObject;
        if (paramJSONObject == null) {
            localJSONObject = new JSONObject();
        }
        // adTemplate is handed over with no null check, so how a null template is stored is left
        // to JsonUtils.putJsonModel.
        com.kwad.sdk.utils.JsonUtils.putJsonModel(localJSONObject, NativeStringLoader.decodeString(new byte[]{}, 3), adLogData.adTemplate);
        // extraJson is also written with no null or empty check, unlike the scalar fields that
        // follow.
        JsonUtils.putValue(localJSONObject, NativeStringLoader.decodeString(new byte[]{}, 58), adLogData.extraJson);
        // Each int field is emitted only when it is non-zero, so reading the output back gives 0
        // whether the field was 0 or never set. When the caller passes in an object that already
        // holds this key, a zero field leaves the old value there.
        if (adLogData.actionType != 0) {
            JsonUtils.putValue(localJSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 55), adLogData.actionType);
        }
        if (adLogData.clickType != 0) {
            JsonUtils.putValue(localJSONObject, NativeStringLoader.decodeString(new byte[]{}, 255), adLogData.clickType);
        }
        if (adLogData.sceneType != 0) {
            JsonUtils.putValue(localJSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 122), adLogData.sceneType);
        }
        if (adLogData.pageType != 0) {
            JsonUtils.putValue(localJSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 96), adLogData.pageType);
        }
        if (adLogData.itemPosition != 0) {
            JsonUtils.putValue(localJSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 223), adLogData.itemPosition);
        }
        if (adLogData.retryCount != 0) {
            JsonUtils.putValue(localJSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 42), adLogData.retryCount);
        }
        // A string is skipped when it is null or empty. Together with the normalization in
        // readFields, a null value and "" both come back as an empty string after a round trip. So
        // does a set value of "null": it is written out, then turned into an empty string when
        // read back.
        if ((adLogData.payload != null) && (!adLogData.payload.equals(""))) {
            JsonUtils.putValue(localJSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 40), adLogData.payload);
        }
        // Long fields use 0L as the marker for omitting a key, which matches the default that
        // optLong returns on read.
        if (adLogData.durationMs != 0L) {
            JsonUtils.putValue(localJSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 64), adLogData.durationMs);
        }
        if (adLogData.playStatus != 0) {
            JsonUtils.putValue(localJSONObject, NativeStringLoader.decodeString(new byte[]{}, 189), adLogData.playStatus);
        }
        if (adLogData.playDuration != 0L) {
            JsonUtils.putValue(localJSONObject, NativeStringLoader.decodeString(new byte[]{}, 127), adLogData.playDuration);
        }
        if (adLogData.adnType != 0) {
            JsonUtils.putValue(localJSONObject, NativeStringLoader.decodeString(new byte[]{}, 56), adLogData.adnType);
        }
        // The ADN string fields follow the same null-or-empty rule, so an empty identifier is
        // never written as an empty JSON string.
        if ((adLogData.adnName != null) && (!adLogData.adnName.equals(""))) {
            JsonUtils.putValue(localJSONObject, NativeStringLoader.decodeString(new byte[]{}, 117), adLogData.adnName);
        }
        if ((adLogData.adnPosId != null) && (!adLogData.adnPosId.equals(""))) {
            JsonUtils.putValue(localJSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 240), adLogData.adnPosId);
        }
        if ((adLogData.adnSceneId != null) && (!adLogData.adnSceneId.equals(""))) {
            JsonUtils.putValue(localJSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 12), adLogData.adnSceneId);
        }
        if ((adLogData.adnExtra != null) && (!adLogData.adnExtra.equals(""))) {
            JsonUtils.putValue(localJSONObject, NativeStringLoader.decodeString(new byte[]{}, 91), adLogData.adnExtra);
        }
        if (adLogData.adnSource != 0) {
            JsonUtils.putValue(localJSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 174), adLogData.adnSource);
        }
        if (adLogData.adnResultType != 0) {
            JsonUtils.putValue(localJSONObject, NativeStringLoader.decodeString(new byte[]{}, 31), adLogData.adnResultType);
        }
        if (adLogData.adnMaterialType != 0) {
            JsonUtils.putValue(localJSONObject, NativeStringLoader.decodeString(new byte[]{}, 183), adLogData.adnMaterialType);
        }
        if ((adLogData.adnMaterialUrl != null) && (!adLogData.adnMaterialUrl.equals(""))) {
            JsonUtils.putValue(localJSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 104), adLogData.adnMaterialUrl);
        }
        if (adLogData.errorCode != 0) {
            JsonUtils.putValue(localJSONObject, NativeStringLoader.decodeString(new byte[]{}, 95), adLogData.errorCode);
        }
        if (adLogData.clickSource != 0) {
            JsonUtils.putValue(localJSONObject, NativeStringLoader.decodeString(new byte[]{}, 134), adLogData.clickSource);
        }
        if ((adLogData.clickArea != null) && (!adLogData.clickArea.equals(""))) {
            JsonUtils.putValue(localJSONObject, NativeStringLoader.decodeString(new byte[]{}, 119), adLogData.clickArea);
        }
        if (adLogData.closeType != 0) {
            JsonUtils.putValue(localJSONObject, NativeStringLoader.decodeString(new byte[]{}, 236), adLogData.closeType);
        }
        if ((adLogData.closeReason != null) && (!adLogData.closeReason.equals(""))) {
            JsonUtils.putValue(localJSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 247), adLogData.closeReason);
        }
        if (adLogData.installStatus != 0) {
            JsonUtils.putValue(localJSONObject, NativeStringLoader.decodeString(new byte[]{}, 65), adLogData.installStatus);
        }
        if (adLogData.downloadSource != 0) {
            JsonUtils.putValue(localJSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 232), adLogData.downloadSource);
        }
        if (adLogData.downloadType != 0) {
            JsonUtils.putValue(localJSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 61), adLogData.downloadType);
        }
        if ((adLogData.packageName != null) && (!adLogData.packageName.equals(""))) {
            JsonUtils.putValue(localJSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 122), adLogData.packageName);
        }
        if ((adLogData.appVersion != null) && (!adLogData.appVersion.equals(""))) {
            JsonUtils.putValue(localJSONObject, NativeStringLoader.decodeString(new byte[]{}, 20), adLogData.appVersion);
        }
        if (adLogData.convertType != 0) {
            JsonUtils.putValue(localJSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 20), adLogData.convertType);
        }
        if (adLogData.landingType != 0) {
            JsonUtils.putValue(localJSONObject, NativeStringLoader.decodeString(new byte[]{}, 47), adLogData.landingType);
        }
        if ((adLogData.landingUrl != null) && (!adLogData.landingUrl.equals(""))) {
            JsonUtils.putValue(localJSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 250), adLogData.landingUrl);
        }
        if ((adLogData.deepLinkUrl != null) && (!adLogData.deepLinkUrl.equals(""))) {
            JsonUtils.putValue(localJSONObject, NativeStringLoader.decodeString(new byte[]{}, 182), adLogData.deepLinkUrl);
        }
        if (adLogData.deepLinkResult != 0) {
            JsonUtils.putValue(localJSONObject, NativeStringLoader.decodeString(new byte[]{}, 25), adLogData.deepLinkResult);
        }
        if (adLogData.jumpType != 0) {
            JsonUtils.putValue(localJSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 2), adLogData.jumpType);
        }
        // Each timestamp is written on its own. A record with startTime 1000 and endTime 0
        // produces only the start key, and reading it back sets endTime to 0 again.
        if (adLogData.startTime != 0L) {
            JsonUtils.putValue(localJSONObject, NativeStringLoader.decodeString(new byte[]{}, 5), adLogData.startTime);
        }
        if (adLogData.elapsedTime != 0L) {
            JsonUtils.putValue(localJSONObject, NativeStringLoader.decodeString(new byte[]{}, 224), adLogData.elapsedTime);
        }
        if (adLogData.endTime != 0L) {
            JsonUtils.putValue(localJSONObject, NativeStringLoader.decodeString(new byte[]{}, 196), adLogData.endTime);
        }
        if (adLogData.loadStatus != 0) {
            JsonUtils.putValue(localJSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 222), adLogData.loadStatus);
        }
        if (adLogData.loadType != 0) {
            JsonUtils.putValue(localJSONObject, NativeStringLoader.decodeString(new byte[]{}, 84), adLogData.loadType);
        }
        if (adLogData.downloadStatus != 0) {
            JsonUtils.putValue(localJSONObject, NativeStringLoader.decodeString(new byte[]{}, 5), adLogData.downloadStatus);
        }
        if (adLogData.downloadProgress != 0) {
            JsonUtils.putValue(localJSONObject, NativeStringLoader.decodeString(new byte[]{}, 128), adLogData.downloadProgress);
        }
        // Like adTemplate, logExtra is written with no null check, while the scalar fields around
        // it stay zero-suppressed.
        com.kwad.sdk.utils.JsonUtils.putJsonModel(localJSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 24), adLogData.logExtra);
        if (adLogData.taskStep != 0) {
            JsonUtils.putValue(localJSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 12), adLogData.taskStep);
        }
        if (adLogData.requestTime != 0L) {
            JsonUtils.putValue(localJSONObject, NativeStringLoader.decodeString(new byte[]{}, 202), adLogData.requestTime);
        }
        if (adLogData.requestCount != 0) {
            JsonUtils.putValue(localJSONObject, NativeStringLoader.decodeString(new byte[]{}, 50), adLogData.requestCount);
        }
        if (adLogData.resultCount != 0) {
            JsonUtils.putValue(localJSONObject, NativeStringLoader.decodeString(new byte[]{}, 238), adLogData.resultCount);
        }
        if (adLogData.triggerType != 0) {
            JsonUtils.putValue(localJSONObject, NativeStringLoader.decodeString(new byte[]{}, 162), adLogData.triggerType);
        }
        // Uses an exact comparison with 0.0, so a price of 0.0 or -0.0 is omitted. NaN, which
        // readFields stores for a missing price, is unequal to zero and passes this check.
        if (adLogData.price != 0.0D) {
            JsonUtils.putValue(localJSONObject, NativeStringLoader.decodeString(new byte[]{}, 147), adLogData.price);
        }
        if ((adLogData.priceInfo != null) && (!adLogData.priceInfo.equals(""))) {
            JsonUtils.putValue(localJSONObject, NativeStringLoader.decodeString(new byte[]{}, 158), adLogData.priceInfo);
        }
        if (adLogData.bidType != 0) {
            JsonUtils.putValue(localJSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 248), adLogData.bidType);
        }
        if (adLogData.bidResult != 0) {
            JsonUtils.putValue(localJSONObject, NativeStringLoader.decodeString(new byte[]{}, 113), adLogData.bidResult);
        }
        if (adLogData.adxResult != 0) {
            JsonUtils.putValue(localJSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 214), adLogData.adxResult);
        }
        if (adLogData.renderType != 0) {
            JsonUtils.putValue(localJSONObject, NativeStringLoader.decodeString(new byte[]{}, 202), adLogData.renderType);
        }
        if (adLogData.renderResult != 0) {
            JsonUtils.putValue(localJSONObject, NativeStringLoader.decodeString(new byte[]{}, 89), adLogData.renderResult);
        }
        if (adLogData.videoStatus != 0) {
            JsonUtils.putValue(localJSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 180), adLogData.videoStatus);
        }
        if (adLogData.videoPosition != 0) {
            JsonUtils.putValue(localJSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 59), adLogData.videoPosition);
        }
        if (adLogData.reportSource != 0) {
            JsonUtils.putValue(localJSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 240), adLogData.reportSource);
        }
        // A reportMessage of null or "" adds no key. Any other text is written as it is.
        if ((adLogData.reportMessage != null) && (!adLogData.reportMessage.equals(""))) {
            JsonUtils.putValue(localJSONObject, NativeStringLoader.decodeString(new byte[]{}, 210), adLogData.reportMessage);
        }
        // When the caller supplied an object, this is the same instance it passed in, now holding
        // the written keys.
        return localJSONObject;
    }
}
