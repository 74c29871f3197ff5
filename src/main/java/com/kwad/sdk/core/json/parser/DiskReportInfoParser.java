/*
 * Maps a DiskReportInfo's integer status and string pathList to and from JSON, with the same split
 * as the other parsers. The interface methods cast and delegate. Reads take every key with library
 * defaults, and writes omit default values. Keys are produced by decoding calls at each use.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.pfmonitor.model.DiskReportInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class DiskReportInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((DiskReportInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((DiskReportInfo) model, json);
    }

    private static void readFields(DiskReportInfo diskReportInfo, JSONObject json) {
        if (json == null) {
            return;
        }

        // optInt returns 0 for a missing or non-numeric value, which is also the value writeFields
        // treats as unset.
        diskReportInfo.status = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 36));
        diskReportInfo.pathList = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 252));
        if (JSONObject.NULL.toString().equals(diskReportInfo.pathList)) {
            diskReportInfo.pathList = "";
        }
    }

    private static JSONObject writeFields(DiskReportInfo diskReportInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // A status of 0 is left out. Reading that output back gives 0 again through optInt's
        // default, so the value survives a round trip.
        if (diskReportInfo.status != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 227), diskReportInfo.status);
        }
        // A null or empty pathList is skipped. On the read side a JSON null was already turned
        // into "", so it is not written back as "null".
        if (diskReportInfo.pathList != null && !diskReportInfo.pathList.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 32), diskReportInfo.pathList);
        }
        return json;
    }
}
