/*
 * Serialises a record with a status, a URL, a download id, several other strings, three long
 * values and two more integers. a() fills the record from a JSONObject, normalising JSON null
 * strings to empty, and b() writes each field only when it differs from its default, zero for
 * numbers and empty for strings. The two methods share no state; each call works only on the
 * record and JSON object it is given, and b() returns the same object it filled.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.commercial.actionreport.b;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class bk implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        b record = (b) jsonModel;
        // A null JSON object leaves every field of the record as it was, rather than resetting it
        // to defaults.
        if (json == null) {
            return;
        }
        record.status = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 151));
        record.url = json.optString(NativeStringLoader.decodeString(new byte[]{}, 98));
        // The same null-to-empty rule is applied to each of the five string fields, since
        // optString renders JSON null as "null".
        if (JSONObject.NULL.toString().equals(record.url)) {
            record.url = "";
        }
        record.aKa = json.optString(NativeStringLoader.decodeString(new byte[]{}, 191));
        if (JSONObject.NULL.toString().equals(record.aKa)) {
            record.aKa = "";
        }
        record.downloadId = json.optString(NativeStringLoader.decodeString(new byte[]{}, 195));
        if (JSONObject.NULL.toString().equals(record.downloadId)) {
            record.downloadId = "";
        }
        record.aKb = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 80));
        if (JSONObject.NULL.toString().equals(record.aKb)) {
            record.aKb = "";
        }
        record.aKc = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 55));
        if (JSONObject.NULL.toString().equals(record.aKc)) {
            record.aKc = "";
        }
        // Long and int fields use optLong and optInt, which give 0 when the key is missing or its
        // value cannot be converted, matching the zero check used when writing.
        record.aKd = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 125));
        record.downloadTime = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 65));
        record.aKe = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 142));
        record.aKf = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 13));
        record.aKg = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 255));
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        b record = (b) jsonModel;
        // The caller's object is filled in place when given, so keys it already holds stay unless
        // overwritten here.
        if (json == null) {
            json = new JSONObject();
        }
        if (record.status != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 32), record.status);
        }
        if (record.url != null && !record.url.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 30), record.url);
        }
        if (record.aKa != null && !record.aKa.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 145), record.aKa);
        }
        if (record.downloadId != null && !record.downloadId.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 147), record.downloadId);
        }
        if (record.aKb != null && !record.aKb.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 206), record.aKb);
        }
        if (record.aKc != null && !record.aKc.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 121), record.aKc);
        }
        if (record.aKd != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 98), record.aKd);
        }
        // A record with, for example, downloadTime 0 and aKe 1500 produces only the second key;
        // both then read back unchanged, as 0 and 1500.
        if (record.downloadTime != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 128), record.downloadTime);
        }
        if (record.aKe != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 120), record.aKe);
        }
        if (record.aKf != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 76), record.aKf);
        }
        if (record.aKg != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 7), record.aKg);
        }
        return json;
    }
}
