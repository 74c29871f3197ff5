/*
 * Serialises an InterstitialReportInfo record to and from a JSONObject through JsonParser2. The
 * record holds status and type codes, load, render, download and video timings and sizes, a
 * creative id, two strings, click-related types and a visible percentage. parseJson and toJson
 * cast the model and delegate to readFields and writeFields. Reading fills all 20 fields with the
 * typed opt getters. Writing adds a key only for a non-zero number or a non-empty string, so
 * default values never appear in the output.
 */
package com.kwad.sdk.core.json.parser;

import com.oo.nativeutil.NativeStringLoader;
import com.kwad.components.ad.interstitial.report.InterstitialReportInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class InterstitialReportInfoAdapter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((InterstitialReportInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((InterstitialReportInfo) jsonModel, jSONObject);
    }

    /**
     * A null source returns at once and leaves every field as it was. For a missing key, an int or
     * long field becomes 0, a string becomes "", and the double becomes NaN.
     */
    private static void readFields(InterstitialReportInfo interstitialReportInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        interstitialReportInfo.status = jSONObject.optInt(NativeStringLoader.decodeString(new byte[]{},87));
        interstitialReportInfo.type = jSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{},0));
        // Timings and sizes are read with optLong. optInt would narrow a value above the int
        // range, so 5,000,000,000 could not be kept. A new field needs the getter that matches its
        // Java type.
        interstitialReportInfo.loadDataTime = jSONObject.optLong(NativeStringLoader.decodeString(new byte[]{},29));
        interstitialReportInfo.renderDuration = jSONObject.optLong(NativeStringLoader.decodeString(new byte[]{},34));
        interstitialReportInfo.renderType = jSONObject.optInt(NativeStringLoader.decodeString(new byte[]{},51));
        interstitialReportInfo.expectedRenderType = jSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{},208));
        interstitialReportInfo.materialType = jSONObject.optInt(NativeStringLoader.decodeString(new byte[]{},112));
        interstitialReportInfo.downloadDuration = jSONObject.optLong(NativeStringLoader.decodeString(new byte[]{},228));
        interstitialReportInfo.downloadType = jSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{},23));
        interstitialReportInfo.downloadSize = jSONObject.optLong(NativeStringLoader.decodeString(new byte[]{},157));
        interstitialReportInfo.creativeId = jSONObject.optLong(Base64DecryptorKt.decodeBase64(new byte[]{},14));
        interstitialReportInfo.videoUrl = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{},142));
        // optString turns a JSON null into the text "null"
        if (JSONObject.NULL.toString().equals(interstitialReportInfo.videoUrl)) {
            interstitialReportInfo.videoUrl = "";
        }
        interstitialReportInfo.videoDuration = jSONObject.optLong(Base64DecryptorKt.decodeBase64(new byte[]{},158));
        interstitialReportInfo.playStartedDuration = jSONObject.optLong(Base64DecryptorKt.decodeBase64(new byte[]{},63));
        // The same "null" text check as for videoUrl applies here. A JSON null and a missing key
        // both leave abParams empty.
        interstitialReportInfo.abParams = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{},21));
        if (JSONObject.NULL.toString().equals(interstitialReportInfo.abParams)) {
            interstitialReportInfo.abParams = "";
        }
        // These four type fields are longs and are read with optLong. They are also compared with
        // 0L on write, so the getter and the zero test must change together if the field type
        // changes.
        interstitialReportInfo.actionType = jSONObject.optLong(Base64DecryptorKt.decodeBase64(new byte[]{},237));
        interstitialReportInfo.callbackType = jSONObject.optLong(Base64DecryptorKt.decodeBase64(new byte[]{},124));
        interstitialReportInfo.clickSceneType = jSONObject.optLong(NativeStringLoader.decodeString(new byte[]{},13));
        interstitialReportInfo.itemClickType = jSONObject.optLong(NativeStringLoader.decodeString(new byte[]{},72));
        // optDouble with no fallback gives NaN for a missing key, unlike the int and long fields
        // above.
        interstitialReportInfo.visiblePercent = jSONObject.optDouble(NativeStringLoader.decodeString(new byte[]{},185));
    }

    /**
     * A null target gets a new object. Otherwise keys are added to, or overwrite, those already in
     * the given object, and that object is returned.
     */
    private static JSONObject writeFields(InterstitialReportInfo interstitialReportInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Every numeric field follows this guard. A value of 0 writes no key, and readFields turns
        // the missing key back into 0, so a round trip keeps zeros.
        if (interstitialReportInfo.status != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{},104), interstitialReportInfo.status);
        }
        if (interstitialReportInfo.type != 0) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{},178), interstitialReportInfo.type);
        }
        if (interstitialReportInfo.loadDataTime != 0L) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{},164), interstitialReportInfo.loadDataTime);
        }
        if (interstitialReportInfo.renderDuration != 0L) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{},235), interstitialReportInfo.renderDuration);
        }
        if (interstitialReportInfo.renderType != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{},141), interstitialReportInfo.renderType);
        }
        if (interstitialReportInfo.expectedRenderType != 0) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{},252), interstitialReportInfo.expectedRenderType);
        }
        if (interstitialReportInfo.materialType != 0) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{},65), interstitialReportInfo.materialType);
        }
        if (interstitialReportInfo.downloadDuration != 0L) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{},243), interstitialReportInfo.downloadDuration);
        }
        if (interstitialReportInfo.downloadType != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{},4), interstitialReportInfo.downloadType);
        }
        if (interstitialReportInfo.downloadSize != 0L) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{},122), interstitialReportInfo.downloadSize);
        }
        if (interstitialReportInfo.creativeId != 0L) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{},244), interstitialReportInfo.creativeId);
        }
        // A string is written only when it is non-null and non-empty. A string holding the text
        // "null" is still written, and on the next read it becomes "".
        if (interstitialReportInfo.videoUrl != null && !interstitialReportInfo.videoUrl.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{},128), interstitialReportInfo.videoUrl);
        }
        if (interstitialReportInfo.videoDuration != 0L) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{},70), interstitialReportInfo.videoDuration);
        }
        if (interstitialReportInfo.playStartedDuration != 0L) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{},177), interstitialReportInfo.playStartedDuration);
        }
        if (interstitialReportInfo.abParams != null && !interstitialReportInfo.abParams.equals("")) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{},2), interstitialReportInfo.abParams);
        }
        if (interstitialReportInfo.actionType != 0L) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{},180), interstitialReportInfo.actionType);
        }
        if (interstitialReportInfo.callbackType != 0L) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{},129), interstitialReportInfo.callbackType);
        }
        if (interstitialReportInfo.clickSceneType != 0L) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{},190), interstitialReportInfo.clickSceneType);
        }
        if (interstitialReportInfo.itemClickType != 0L) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{},183), interstitialReportInfo.itemClickType);
        }
        // A NaN visiblePercent, which is what a missing key produces on read, is not equal to 0.0.
        // It therefore passes this test and is handed to putValue.
        if (interstitialReportInfo.visiblePercent != 0.0d) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{},17), interstitialReportInfo.visiblePercent);
        }
        return jSONObject;
    }
}
