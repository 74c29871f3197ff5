/*
 * Maps a PackageStatusHandler.DownloadStatus to and from org.json: three int fields and two long
 * byte counters. parseJson reads all five, and toJson writes only the fields that are non-zero.
 * optInt and optLong without a default return 0 for a missing or unconvertible key, so the two
 * directions agree: a zero field is left out and reads back as 0.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.PackageStatusHandler.DownloadStatus;

public final class DownloadStatusParser implements com.kwad.sdk.core.JsonParser2 {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel data, org.json.JSONObject json) {
        parseFields((DownloadStatus) data, json);
    }

    /**
     * With a null json the fields keep their values. Otherwise every field is overwritten, so a
     * key absent from json resets that field to 0 instead of keeping an earlier value.
     */
    private static void parseFields(DownloadStatus data, org.json.JSONObject json) {
        if (json == null) {
            return;
        }

        {
            data.status = json.optInt(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 213));
        }

        {
            data.progress = json.optInt(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 29));
        }

        {
            data.soFarBytes = json.optLong(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 159));
        }

        {
            data.totalBytes = json.optLong(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 219));
        }

        {
            data.extraStatus = json.optInt(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 123));
        }

    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel data, org.json.JSONObject json) {
        return buildJson((DownloadStatus) data, json);
    }

    private static org.json.JSONObject buildJson(DownloadStatus data, org.json.JSONObject json) {
        // A caller's json is written into and returned; new keys are added next to whatever it
        // already holds.
        if (json == null) {
            json = new org.json.JSONObject();
        }

        // Example: progress 0 with soFarBytes 512 writes only the soFarBytes entry, and parsing
        // that output sets progress back to 0.
        if (data.status != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 146), data.status);
        }

        if (data.progress != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 117), data.progress);
        }

        if (data.soFarBytes != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 183), data.soFarBytes);
        }

        if (data.totalBytes != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 77), data.totalBytes);
        }

        if (data.extraStatus != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 84), data.extraStatus);
        }

        return json;
    }
}
