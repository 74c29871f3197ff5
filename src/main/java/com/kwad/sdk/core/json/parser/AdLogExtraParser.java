/*
 * Converts an AdLogInfo.Extra model to and from a JSONObject by casting the generic JsonModel from
 * the JsonParser2 contract and passing it to two private static helpers. Reading copies each key
 * into the matching field with optInt, optString or optBoolean, so an absent key yields 0, "" or
 * false, and a string field holding the JSON null text becomes "". Writing fills the supplied
 * object, or a new one when null is given, and leaves out fields at their default value;
 * extraSource is the exception and is written unconditionally. Every key name is produced at call
 * time by NativeStringLoader.decodeString or Base64DecryptorKt.decodeBase64 from a byte array and
 * an index.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.adlog.AdLogInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class AdLogExtraParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException for any other model type, so this parser must only be
        // paired with AdLogInfo.Extra.
        parseFields((AdLogInfo.Extra) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        // Same cast rule as parseJson; the returned object is the one buildJson filled.
        return buildJson((AdLogInfo.Extra) model, json);
    }

    /**
     * Mutates extra in place. A null json returns before any assignment, so every field keeps its
     * earlier value. Otherwise each field is overwritten, and a key missing from json resets its
     * field to the default rather than leaving it alone.
     */
    private static void parseFields(AdLogInfo.Extra extra, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt gives 0 when the key is absent or its value cannot be read as a number; a numeric
        // string such as "7" is coerced to 7.
        extra.extraType = json.optInt(NativeStringLoader.decodeString(new byte[]{},
                176));
        extra.templateId = json.optString(NativeStringLoader.decodeString(new byte[]{}, 106));
        // optString returns the four-character text "null" for a JSON null value. This check maps
        // that text back to "", so {"k": null} and a missing key both leave an empty templateId. A
        // genuine string "null" is emptied as well.
        if (JSONObject.NULL.toString().equals(extra.templateId)) {
            extra.templateId = "";
        }
        extra.extraUrl = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 43));
        if (JSONObject.NULL.toString().equals(extra.extraUrl)) {
            extra.extraUrl = "";
        }
        extra.extraTitle = json.optString(NativeStringLoader.decodeString(new byte[]{},
                160));
        if (JSONObject.NULL.toString().equals(extra.extraTitle)) {
            extra.extraTitle = "";
        }
        extra.extraDesc = json.optString(NativeStringLoader.decodeString(new byte[]{}, 161));
        if (JSONObject.NULL.toString().equals(extra.extraDesc)) {
            extra.extraDesc = "";
        }
        // Unlike the other ints, extraSource gets an explicit fallback. The fallback string is
        // decoded and parsed by new Integer before optInt runs, even when the key is present, so a
        // fallback string that is not a decimal integer throws NumberFormatException on every
        // call.
        extra.extraSource = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 15),
                new Integer(NativeStringLoader.decodeString(new byte[]{}, 241)).intValue());
        extra.extraCount = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 40));
        extra.extraStatus = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 33));
        extra.extraFlag = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 52));
        extra.extraLevel = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 203));
        // optBoolean yields false when the key is missing; it also accepts the strings "true" and
        // "false" in any letter case.
        extra.extraEnabled = json.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 196));
        extra.extraTag = json.optString(NativeStringLoader.decodeString(new byte[]{}, 117));
        if (JSONObject.NULL.toString().equals(extra.extraTag)) {
            extra.extraTag = "";
        }
        extra.extraDuration =
                json.optInt(NativeStringLoader.decodeString(new byte[]{}, 251));
        extra.extraWidth =
                json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 32));
        extra.extraHeight =
                json.optInt(NativeStringLoader.decodeString(new byte[]{}, 119));
        extra.extraOffset =
                json.optInt(NativeStringLoader.decodeString(new byte[]{}, 61));
        extra.extraIndex =
                json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 42));
        extra.extraSign =
                json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 185));
        if (JSONObject.NULL.toString().equals(extra.extraSign)) {
            extra.extraSign = "";
        }
        extra.extraToken = json.optString(NativeStringLoader.decodeString(new byte[]{}, 70));
        if (JSONObject.NULL.toString().equals(extra.extraToken)) {
            extra.extraToken = "";
        }
        extra.extraMode = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 161));
        extra.extraScene = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 219));
        extra.extraVersion =
                json.optInt(NativeStringLoader.decodeString(new byte[]{}, 202));
        extra.extraPosition =
                json.optInt(NativeStringLoader.decodeString(new byte[]{}, 211));
        extra.extraRank = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 31));
    }

    /**
     * Writes into the caller's object and returns that same instance, so a caller can merge these
     * fields into an existing JSON. A null json gets a fresh JSONObject.
     */
    private static JSONObject buildJson(AdLogInfo.Extra extra, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero counts as unset and is not written. A round trip still holds: extraType 0 gives no
        // key, and parseFields reads a missing key back as 0.
        if (extra.extraType != 0) {
            JsonUtils.putValue(json,
                    Base64DecryptorKt.decodeBase64(new byte[]{}, 255), extra.extraType);
        }
        String templateId = extra.templateId;
        // Both null and "" are skipped. After a write and parse, a null templateId therefore comes
        // back as "", not null.
        if (templateId != null && !templateId.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 104),
                    extra.templateId);
        }
        String extraUrl = extra.extraUrl;
        if (extraUrl != null && !extraUrl.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 100),
                    extra.extraUrl);
        }
        String extraTitle = extra.extraTitle;
        if (extraTitle != null && !extraTitle.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 108),
                    extra.extraTitle);
        }
        String extraDesc = extra.extraDesc;
        if (extraDesc != null && !extraDesc.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 14),
                    extra.extraDesc);
        }
        // Written even when 0, so this key is present in every object buildJson returns, and
        // parseFields never needs its fallback for output produced here.
        JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 36),
                extra.extraSource);
        if (extra.extraCount != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 127),
                    extra.extraCount);
        }
        if (extra.extraStatus != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 184),
                    extra.extraStatus);
        }
        if (extra.extraFlag != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 70),
                    extra.extraFlag);
        }
        if (extra.extraLevel != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 86),
                    extra.extraLevel);
        }
        // Only true is emitted; a false value is left out and reads back as false through
        // optBoolean's default.
        if (extra.extraEnabled) {
            JsonUtils.putValue(json,
                    NativeStringLoader.decodeString(new byte[]{}, 33), extra.extraEnabled);
        }
        String extraTag = extra.extraTag;
        if (extraTag != null && !extraTag.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 223),
                    extra.extraTag);
        }
        if (extra.extraDuration != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 2),
                    extra.extraDuration);
        }
        if (extra.extraWidth != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 162),
                    extra.extraWidth);
        }
        if (extra.extraHeight != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 105),
                    extra.extraHeight);
        }
        if (extra.extraOffset != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 206),
                    extra.extraOffset);
        }
        if (extra.extraIndex != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 205),
                    extra.extraIndex);
        }
        String extraSign = extra.extraSign;
        if (extraSign != null && !extraSign.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 164),
                    extra.extraSign);
        }
        String extraToken = extra.extraToken;
        if (extraToken != null && !extraToken.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 66),
                    extra.extraToken);
        }
        if (extra.extraMode != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 159),
                    extra.extraMode);
        }
        if (extra.extraScene != 0) {
            JsonUtils.putValue(json,
                    NativeStringLoader.decodeString(new byte[]{}, 33), extra.extraScene);
        }
        if (extra.extraVersion != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 229),
                    extra.extraVersion);
        }
        if (extra.extraPosition != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 78),
                    extra.extraPosition);
        }
        if (extra.extraRank != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 23),
                    extra.extraRank);
        }
        // Returns the same object that was filled, whether it came from the caller or was created
        // above.
        return json;
    }
}
