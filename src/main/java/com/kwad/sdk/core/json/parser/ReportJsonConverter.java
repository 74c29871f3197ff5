/*
 * Converts a report record to and from a JSON object, one flat key per field plus three nested
 * models. The two interface methods cast the model to ReportData and hand off to a static reader
 * or a static writer, so the class holds no state and one instance can serve any number of
 * records. Each key string is produced at call time by a decoder call, not stored as a literal.
 * Reading overwrites every field, using a type default when a key is missing. Writing leaves out
 * most zero, false, null or empty values, so a record holding defaults yields a small object.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.report.ReportData;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

/**
 * Stateless adapter with no fields: both directions use only their arguments, so calls need no
 * ordering and no setup.
 */
public final class ReportJsonConverter implements JsonParser2 {
    /**
     * Casts the model before reading, so a JsonModel that is not a ReportData fails with
     * ClassCastException before any field is touched.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseReportFields((ReportData) model, json);
    }

    /**
     * Same cast as parseJson; the returned object is whatever buildReportJson returns, which is
     * the caller's object when one is passed in.
     */
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildReportJson((ReportData) model, json);
    }

    /**
     * Copies each key's value into the matching field, one statement per field in a fixed order.
     * No assignment is guarded, so a key missing from the input resets that field to its default
     * (0, false, "" or null) instead of keeping the old value; reading is a full replace, not a
     * merge.
     */
    private static void parseReportFields(ReportData reportData, JSONObject json) {
        // A null source leaves the record exactly as it was, unlike a non-null empty object, which
        // resets every field.
        if (json == null) {
            return;
        }

        // optLong gives 0 when the key is absent or its value cannot be read as a number; a
        // numeric string such as "12" is coerced to 12.
        reportData.timestamp = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 195));
        reportData.sessionId = json.optString(NativeStringLoader.decodeString(new byte[]{}, 241));
        // optString turns a JSON null into the text "null", so this check maps it back to ""; a
        // real string "null" is also mapped to "". The same two-step pattern follows every
        // optString read below.
        if (JSONObject.NULL.toString().equals(reportData.sessionId)) {
            reportData.sessionId = "";
        }
        // Half of the key lookups go through Base64DecryptorKt and half through
        // NativeStringLoader; the converter only needs each call to return the key string for its
        // field.
        reportData.sequenceId = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 125));
        reportData.listSequenceId = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 254));
        reportData.actionType = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 230));
        reportData.actionDetail = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 92));
        if (JSONObject.NULL.toString().equals(reportData.actionDetail)) {
            reportData.actionDetail = "";
        }
        reportData.llsid = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 218));
        // optJSONObject gives null when the key is absent or holds a non-object, so this field and
        // adExtraJson may be null after a read.
        reportData.extraJson = json.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 188));
        reportData.adExtraJson = json.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 210));
        reportData.posId = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 206));
        reportData.contentType = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 233));
        reportData.realShowType = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 150));
        reportData.photoId = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 160));
        reportData.position = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 99));
        reportData.listPosition = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 54));
        reportData.mediaDuration = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 178));
        reportData.validPlayDuration = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 182));
        reportData.playedDuration = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 13));
        reportData.blockDuration = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 167));
        reportData.gapDuration = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 55));
        reportData.totalGapDuration = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 152));
        reportData.flowType = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 210));
        reportData.stallCount = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 11));
        // The fallback is parsed from a decoded string with new Integer, which runs on every call
        // even when the key is present; a non-numeric decoded string would throw
        // NumberFormatException here and stop the read partway, with the earlier fields already
        // overwritten.
        reportData.contentSourceType = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 24), new Integer(Base64DecryptorKt.decodeBase64(new byte[]{}, 43)));
        reportData.pageSource = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 242));
        reportData.entryPageSource = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 91));
        if (JSONObject.NULL.toString().equals(reportData.entryPageSource)) {
            reportData.entryPageSource = "";
        }
        // A fresh URLPackage replaces any earlier one, so nested state from a previous read never
        // survives.
        reportData.urlPackage = new URLPackage();
        // The nested object passed in may be null when the key is absent; how the empty model
        // handles that is left to URLPackage.parseJson.
        reportData.urlPackage.parseJson(json.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 86)));
        // Same replace-then-parse step for the second URL model, which has its own key.
        reportData.previousUrlPackage = new URLPackage();
        reportData.previousUrlPackage.parseJson(json.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 14)));
        reportData.authorId = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 114));
        reportData.tabLabel = json.optString(NativeStringLoader.decodeString(new byte[]{}, 156));
        if (JSONObject.NULL.toString().equals(reportData.tabLabel)) {
            reportData.tabLabel = "";
        }
        // optJSONArray gives null for a missing or non-array value, so itemArray and
        // extraItemArray can be null after a read.
        reportData.itemArray = json.optJSONArray(NativeStringLoader.decodeString(new byte[]{}, 35));
        reportData.extraItemArray = json.optJSONArray(NativeStringLoader.decodeString(new byte[]{}, 0));
        // Created before its parseJson call so the nested read always has a target, even when its
        // object is absent.
        reportData.reportExtra = new ReportData.ReportExtra();
        reportData.reportExtra.parseJson(json.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 89)));
        // optInt truncates a floating value, so 3.7 in the source becomes itemIndex 3.
        reportData.itemIndex = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 172));
        reportData.itemCount = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 146));
        // displayMode, resultState, errorCode, pageType, playState and contentSourceType are the
        // six ints read with a decoded fallback instead of 0; the writer stores exactly these six
        // ints without a zero check.
        reportData.displayMode = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 219), new Integer(NativeStringLoader.decodeString(new byte[]{}, 91)));
        reportData.adStyle = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 124));
        // Example: if this key is missing, resultState becomes the decoded fallback; if present as
        // 2 it becomes 2.
        reportData.resultState = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 96), new Integer(Base64DecryptorKt.decodeBase64(new byte[]{}, 13)));
        reportData.requestTag = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 152));
        if (JSONObject.NULL.toString().equals(reportData.requestTag)) {
            reportData.requestTag = "";
        }
        reportData.errorMsg = json.optString(NativeStringLoader.decodeString(new byte[]{}, 250));
        if (JSONObject.NULL.toString().equals(reportData.errorMsg)) {
            reportData.errorMsg = "";
        }
        // The key uses one decoder and the fallback the other; both must return text, and the
        // fallback text must parse as an int.
        reportData.errorCode = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 120), new Integer(Base64DecryptorKt.decodeBase64(new byte[]{}, 57)));
        reportData.creativeId = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 190));
        reportData.resourceUrl = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 93));
        if (JSONObject.NULL.toString().equals(reportData.resourceUrl)) {
            reportData.resourceUrl = "";
        }
        // detailJson and detailArray are left as null when their keys are missing or hold the
        // wrong JSON type.
        reportData.detailJson = json.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 32));
        reportData.detailArray = json.optJSONArray(Base64DecryptorKt.decodeBase64(new byte[]{}, 151));
        reportData.downloadDuration = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 43));
        // pageType gets its fallback the same way as displayMode, through a decoded string parsed
        // as an Integer.
        reportData.pageType = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 128), new Integer(NativeStringLoader.decodeString(new byte[]{}, 95)));
        reportData.triggerType = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 217));
        reportData.sceneType = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 141));
        reportData.stepType = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 185));
        reportData.eventArray = json.optJSONArray(NativeStringLoader.decodeString(new byte[]{}, 9));
        // optBoolean gives true only for a boolean true or the string "true" in any case; anything
        // else, including a missing key, gives false.
        reportData.enabled = json.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 219));
        reportData.sourceName = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 159));
        if (JSONObject.NULL.toString().equals(reportData.sourceName)) {
            reportData.sourceName = "";
        }
        // playState is the last of the six ints with a decoded fallback.
        reportData.playState = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 42), new Integer(Base64DecryptorKt.decodeBase64(new byte[]{}, 59)));
        reportData.clickTime = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 225));
        reportData.releaseTime = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 101));
        reportData.retryCount = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 98));
        reportData.packageName = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 252));
        if (JSONObject.NULL.toString().equals(reportData.packageName)) {
            reportData.packageName = "";
        }
        reportData.startTime = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 61));
        reportData.endTime = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 20));
        reportData.loadDuration = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 133));
        reportData.renderDuration = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 100));
        reportData.eventName = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 54));
        if (JSONObject.NULL.toString().equals(reportData.eventName)) {
            reportData.eventName = "";
        }
        reportData.templateId = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 40));
        if (JSONObject.NULL.toString().equals(reportData.templateId)) {
            reportData.templateId = "";
        }
        // downloadSize and totalSize are both longs, so sizes beyond the int range are kept as
        // they are.
        reportData.downloadSize = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 129));
        reportData.totalSize = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 46));
        reportData.downloadStatus = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 181));
        // Arrays are stored as the same JSONArray the source object holds, so changes through
        // either reference show up in both.
        reportData.taskArray = json.optJSONArray(Base64DecryptorKt.decodeBase64(new byte[]{}, 31));
        reportData.installTime = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 157));
        reportData.resultArray = json.optJSONArray(NativeStringLoader.decodeString(new byte[]{}, 82));
        reportData.pageName = json.optString(NativeStringLoader.decodeString(new byte[]{}, 71));
        if (JSONObject.NULL.toString().equals(reportData.pageName)) {
            reportData.pageName = "";
        }
        reportData.elementName = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 160));
        if (JSONObject.NULL.toString().equals(reportData.elementName)) {
            reportData.elementName = "";
        }
        reportData.actionName = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 223));
        if (JSONObject.NULL.toString().equals(reportData.actionName)) {
            reportData.actionName = "";
        }
        reportData.extraMessage = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 150));
        if (JSONObject.NULL.toString().equals(reportData.extraMessage)) {
            reportData.extraMessage = "";
        }
        reportData.contentTag = json.optString(NativeStringLoader.decodeString(new byte[]{}, 44));
        if (JSONObject.NULL.toString().equals(reportData.contentTag)) {
            reportData.contentTag = "";
        }
        // loadType is read as an int and, like most numeric fields, reads 0 when absent.
        reportData.loadType = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 46));
        reportData.networkType = json.optString(NativeStringLoader.decodeString(new byte[]{}, 123));
        if (JSONObject.NULL.toString().equals(reportData.networkType)) {
            reportData.networkType = "";
        }
        reportData.deviceState = json.optString(NativeStringLoader.decodeString(new byte[]{}, 15));
        if (JSONObject.NULL.toString().equals(reportData.deviceState)) {
            reportData.deviceState = "";
        }
        reportData.trace = json.optString(NativeStringLoader.decodeString(new byte[]{}, 144));
        if (JSONObject.NULL.toString().equals(reportData.trace)) {
            reportData.trace = "";
        }
        // cacheState and orientation are plain optInt reads, so a missing key gives 0.
        reportData.cacheState = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 249));
        reportData.orientation = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 116));
        reportData.sdkVersion = json.optString(NativeStringLoader.decodeString(new byte[]{}, 243));
        if (JSONObject.NULL.toString().equals(reportData.sdkVersion)) {
            reportData.sdkVersion = "";
        }
        reportData.pluginVersion = json.optString(NativeStringLoader.decodeString(new byte[]{}, 133));
        if (JSONObject.NULL.toString().equals(reportData.pluginVersion)) {
            reportData.pluginVersion = "";
        }
        reportData.sdkApiVersion = json.optString(NativeStringLoader.decodeString(new byte[]{}, 189));
        if (JSONObject.NULL.toString().equals(reportData.sdkApiVersion)) {
            reportData.sdkApiVersion = "";
        }
        reportData.sdkType = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 196));
        reportData.elapsedTime = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 140));
        reportData.costTime = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 85));
        // uniqueId is read as a long; a string value that is not numeric gives 0 instead of
        // failing.
        reportData.uniqueId = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 139));
        reportData.sourceTag = json.optString(NativeStringLoader.decodeString(new byte[]{}, 123));
        if (JSONObject.NULL.toString().equals(reportData.sourceTag)) {
            reportData.sourceTag = "";
        }
        // Last field read; nothing after it, so a failure in any earlier step leaves this and all
        // later fields untouched.
        reportData.categoryTag = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 82));
        if (JSONObject.NULL.toString().equals(reportData.categoryTag)) {
            reportData.categoryTag = "";
        }
    }

    /**
     * Writes each field under its key and returns the target object. Most values are written only
     * when they differ from the default: numbers when nonzero, strings when neither null nor
     * empty, the boolean only when true. Object, array and nested-model values, plus the six ints
     * read with a fallback, are passed through on every call.
     */
    private static JSONObject buildReportJson(ReportData reportData, JSONObject json) {
        // With a caller-supplied object, keys are added to it in place and the same instance is
        // returned; keys this method does not write stay as they were.
        if (json == null) {
            json = new JSONObject();
        }
        // Example: timestamp 0 adds no key, so reading the result back gives 0 again; timestamp
        // 1500 is written as 1500.
        if (reportData.timestamp != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 172), reportData.timestamp);
        }
        // Null and "" are both skipped, so after a read-write pair an absent key, a JSON null and
        // an empty string all look the same.
        if (reportData.sessionId != null && !reportData.sessionId.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 244), reportData.sessionId);
        }
        if (reportData.sequenceId != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 53), reportData.sequenceId);
        }
        if (reportData.listSequenceId != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 97), reportData.listSequenceId);
        }
        if (reportData.actionType != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 31), reportData.actionType);
        }
        if (reportData.actionDetail != null && !reportData.actionDetail.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 239), reportData.actionDetail);
        }
        if (reportData.llsid != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 45), reportData.llsid);
        }
        // Written with no null check; what putValue does when extraJson or adExtraJson is null is
        // decided inside JsonUtils.
        JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 210), reportData.extraJson);
        JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 116), reportData.adExtraJson);
        if (reportData.posId != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 132), reportData.posId);
        }
        if (reportData.contentType != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 3), reportData.contentType);
        }
        if (reportData.realShowType != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 81), reportData.realShowType);
        }
        if (reportData.photoId != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 125), reportData.photoId);
        }
        if (reportData.position != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 73), reportData.position);
        }
        if (reportData.listPosition != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 224), reportData.listPosition);
        }
        if (reportData.mediaDuration != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 203), reportData.mediaDuration);
        }
        if (reportData.validPlayDuration != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 239), reportData.validPlayDuration);
        }
        if (reportData.playedDuration != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 159), reportData.playedDuration);
        }
        if (reportData.blockDuration != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 64), reportData.blockDuration);
        }
        if (reportData.gapDuration != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 164), reportData.gapDuration);
        }
        if (reportData.totalGapDuration != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 168), reportData.totalGapDuration);
        }
        if (reportData.flowType != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 34), reportData.flowType);
        }
        if (reportData.stallCount != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 177), reportData.stallCount);
        }
        // contentSourceType is stored even when 0, since its read fallback is the decoded number
        // rather than 0; skipping a 0 here would turn it into the fallback on the next read.
        JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 115), reportData.contentSourceType);
        if (reportData.pageSource != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 174), reportData.pageSource);
        }
        if (reportData.entryPageSource != null && !reportData.entryPageSource.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 180), reportData.entryPageSource);
        }
        // Nested models go through putJsonModel rather than putValue, leaving the model's own
        // conversion to JsonUtils.
        JsonUtils.putJsonModel(json, NativeStringLoader.decodeString(new byte[]{}, 153), reportData.urlPackage);
        JsonUtils.putJsonModel(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 187), reportData.previousUrlPackage);
        if (reportData.authorId != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 74), reportData.authorId);
        }
        if (reportData.tabLabel != null && !reportData.tabLabel.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 213), reportData.tabLabel);
        }
        // Array fields are handed over with no null or empty check, like the object fields above.
        JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 179), reportData.itemArray);
        JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 54), reportData.extraItemArray);
        // reportExtra is written through putJsonModel in the same way as the two URL models.
        JsonUtils.putJsonModel(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 166), reportData.reportExtra);
        if (reportData.itemIndex != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 31), reportData.itemIndex);
        }
        if (reportData.itemCount != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 200), reportData.itemCount);
        }
        // displayMode is written unconditionally, for the same reason as contentSourceType.
        JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 18), reportData.displayMode);
        if (reportData.adStyle != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 212), reportData.adStyle);
        }
        // resultState and errorCode are written even when 0, so a zero code survives a write-read
        // pair instead of becoming the read fallback.
        JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 201), reportData.resultState);
        if (reportData.requestTag != null && !reportData.requestTag.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 35), reportData.requestTag);
        }
        if (reportData.errorMsg != null && !reportData.errorMsg.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 250), reportData.errorMsg);
        }
        // Unconditional write, matching errorCode's decoded fallback on read.
        JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 70), reportData.errorCode);
        if (reportData.creativeId != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 40), reportData.creativeId);
        }
        if (reportData.resourceUrl != null && !reportData.resourceUrl.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 52), reportData.resourceUrl);
        }
        // detailJson and detailArray pass through putValue unchecked, as extraJson does.
        JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 238), reportData.detailJson);
        JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 156), reportData.detailArray);
        if (reportData.downloadDuration != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 173), reportData.downloadDuration);
        }
        // pageType is always stored, matching its fallback read.
        JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 166), reportData.pageType);
        if (reportData.triggerType != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 72), reportData.triggerType);
        }
        if (reportData.sceneType != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 101), reportData.sceneType);
        }
        if (reportData.stepType != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 246), reportData.stepType);
        }
        // eventArray is passed through without a check, like the other arrays.
        JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 249), reportData.eventArray);
        // Only true is written; false is left out because a missing key already reads back as
        // false.
        if (reportData.enabled) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 42), reportData.enabled);
        }
        if (reportData.sourceName != null && !reportData.sourceName.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 195), reportData.sourceName);
        }
        // playState is the last of the always-written ints.
        JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 182), reportData.playState);
        if (reportData.clickTime != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 161), reportData.clickTime);
        }
        if (reportData.releaseTime != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 50), reportData.releaseTime);
        }
        // retryCount 0 is dropped; a count of 1 or more is written.
        if (reportData.retryCount != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 114), reportData.retryCount);
        }
        // Same null-or-empty test as the other string fields; a string of spaces is not empty and
        // is written.
        if (reportData.packageName != null && !reportData.packageName.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 1), reportData.packageName);
        }
        if (reportData.startTime != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 218), reportData.startTime);
        }
        if (reportData.endTime != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 219), reportData.endTime);
        }
        if (reportData.loadDuration != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 44), reportData.loadDuration);
        }
        if (reportData.renderDuration != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 217), reportData.renderDuration);
        }
        if (reportData.eventName != null && !reportData.eventName.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 29), reportData.eventName);
        }
        if (reportData.templateId != null && !reportData.templateId.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 171), reportData.templateId);
        }
        if (reportData.downloadSize != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 73), reportData.downloadSize);
        }
        if (reportData.totalSize != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 122), reportData.totalSize);
        }
        if (reportData.downloadStatus != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 129), reportData.downloadStatus);
        }
        // taskArray and resultArray are written on every call, whatever their contents.
        JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 5), reportData.taskArray);
        if (reportData.installTime != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 69), reportData.installTime);
        }
        JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 176), reportData.resultArray);
        if (reportData.pageName != null && !reportData.pageName.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 176), reportData.pageName);
        }
        if (reportData.elementName != null && !reportData.elementName.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 50), reportData.elementName);
        }
        if (reportData.actionName != null && !reportData.actionName.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 4), reportData.actionName);
        }
        if (reportData.extraMessage != null && !reportData.extraMessage.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 255), reportData.extraMessage);
        }
        if (reportData.contentTag != null && !reportData.contentTag.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 160), reportData.contentTag);
        }
        if (reportData.loadType != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 201), reportData.loadType);
        }
        if (reportData.networkType != null && !reportData.networkType.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 111), reportData.networkType);
        }
        if (reportData.deviceState != null && !reportData.deviceState.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 135), reportData.deviceState);
        }
        if (reportData.trace != null && !reportData.trace.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 122), reportData.trace);
        }
        // cacheState 0 is omitted, so a zero state and a missing one read back the same.
        if (reportData.cacheState != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 179), reportData.cacheState);
        }
        if (reportData.orientation != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 236), reportData.orientation);
        }
        if (reportData.sdkVersion != null && !reportData.sdkVersion.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 63), reportData.sdkVersion);
        }
        if (reportData.pluginVersion != null && !reportData.pluginVersion.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 225), reportData.pluginVersion);
        }
        if (reportData.sdkApiVersion != null && !reportData.sdkApiVersion.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 138), reportData.sdkApiVersion);
        }
        // sdkType follows the nonzero rule like the other plain ints.
        if (reportData.sdkType != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 121), reportData.sdkType);
        }
        // Elapsed and cost times are longs; a negative value is nonzero and so is written.
        if (reportData.elapsedTime != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 86), reportData.elapsedTime);
        }
        if (reportData.costTime != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 217), reportData.costTime);
        }
        if (reportData.uniqueId != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 197), reportData.uniqueId);
        }
        if (reportData.sourceTag != null && !reportData.sourceTag.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 57), reportData.sourceTag);
        }
        // Last field; the object returned below holds every key added above plus any the caller's
        // object already had.
        if (reportData.categoryTag != null && !reportData.categoryTag.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 205), reportData.categoryTag);
        }
        // Returns either the caller's object or the one created above, never a copy.
        return json;
    }
}
