/*
 * Converts a DownloadParams model to and from an org.json JSONObject. parseJson and toJson cast
 * the generic JsonModel to DownloadParams and hand off to a private static reader and writer. The
 * reader fills every field through optString, optLong, optInt or optBoolean and turns the text
 * "null" into an empty string. The writer adds only fields that hold a non-empty string, a
 * non-zero number or true. Each key name is computed at call time by
 * NativeStringLoader.decodeString or Base64DecryptorKt.decodeBase64 rather than written as a
 * literal.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.download.DownloadParams;

import app.crypto.Base64DecryptorKt;

import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class DownloadParamsJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        // The cast throws ClassCastException if any other JsonModel type is passed in.
        readParams((DownloadParams) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        // Returns the object that was filled in, which is a newly created one when the caller
        // passes null.
        return writeParams((DownloadParams) jsonmodel, jsonobject);
    }

    private static void readParams(DownloadParams downloadparams, JSONObject jsonobject) {
        // A null source leaves every field of the model exactly as it was.
        if (jsonobject == null) {
            return;
        }
        // optString yields "" for a missing key. For an explicit JSON null it yields the text
        // "null", so the check below resets that to "". For example, a JSON null value becomes
        // "null" and is then stored as "". A real string value "null" is also turned into "".
        downloadparams.mDownloadid = jsonobject.optString(NativeStringLoader.decodeString(new byte[]{}, 19));
        if (JSONObject.NULL.toString().equals(downloadparams.mDownloadid)) {
            downloadparams.mDownloadid = "";
        }
        downloadparams.mAppName = jsonobject.optString(NativeStringLoader.decodeString(new byte[]{}, 191));
        if (JSONObject.NULL.toString().equals(downloadparams.mAppName)) {
            downloadparams.mAppName = "";
        }
        downloadparams.mPkgname = jsonobject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 132));
        if (JSONObject.NULL.toString().equals(downloadparams.mPkgname)) {
            downloadparams.mPkgname = "";
        }
        downloadparams.mVersion = jsonobject.optString(NativeStringLoader.decodeString(new byte[]{}, 248));
        if (JSONObject.NULL.toString().equals(downloadparams.mVersion)) {
            downloadparams.mVersion = "";
        }
        downloadparams.mVersionCode = jsonobject.optString(NativeStringLoader.decodeString(new byte[]{}, 75));
        if (JSONObject.NULL.toString().equals(downloadparams.mVersionCode)) {
            downloadparams.mVersionCode = "";
        }
        // optLong gives 0 when the key is missing or its value can't be read as a number. A
        // primitive can't hold null, so no "null" check follows.
        downloadparams.mAppSize = jsonobject.optLong(NativeStringLoader.decodeString(new byte[]{}, 170));
        downloadparams.mFileMd5 = jsonobject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 139));
        if (JSONObject.NULL.toString().equals(downloadparams.mFileMd5)) {
            downloadparams.mFileMd5 = "";
        }
        downloadparams.mFileUrl = jsonobject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 146));
        if (JSONObject.NULL.toString().equals(downloadparams.mFileUrl)) {
            downloadparams.mFileUrl = "";
        }
        downloadparams.mAppIcon = jsonobject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 94));
        if (JSONObject.NULL.toString().equals(downloadparams.mAppIcon)) {
            downloadparams.mAppIcon = "";
        }
        downloadparams.mShortDesc = jsonobject.optString(NativeStringLoader.decodeString(new byte[]{}, 3));
        if (JSONObject.NULL.toString().equals(downloadparams.mShortDesc)) {
            downloadparams.mShortDesc = "";
        }
        // optInt defaults to 0, the same value the writer treats as "not set".
        downloadparams.mTaskId = jsonobject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 120));
        downloadparams.filePath = jsonobject.optString(NativeStringLoader.decodeString(new byte[]{}, 62));
        if (JSONObject.NULL.toString().equals(downloadparams.filePath)) {
            downloadparams.filePath = "";
        }
        // Both booleans default to false when their key is absent. The writer never emits false,
        // so false is the only value that can come from a missing key.
        downloadparams.requestInstallPermission = jsonobject.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 229));
        downloadparams.downloadEnablePause = jsonobject.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 0));
        downloadparams.downloadPlace = jsonobject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 20));
    }

    private static JSONObject writeParams(DownloadParams downloadparams, JSONObject jsonobject) {
        // A non-null argument is written into in place. Keys already in it stay, and keys with the
        // same name are overwritten.
        JSONObject jsonobject1 = jsonobject;
        if (jsonobject == null) {
            jsonobject1 = new JSONObject();
        }
        // A null or empty string adds no key. Reading that object back gives "" through
        // optString's default, so null becomes "" after one write and read.
        if (downloadparams.mDownloadid != null && !downloadparams.mDownloadid.equals("")) {
            JsonUtils.putValue(jsonobject1, Base64DecryptorKt.decodeBase64(new byte[]{}, 35), downloadparams.mDownloadid);
        }
        if (downloadparams.mAppName != null && !downloadparams.mAppName.equals("")) {
            JsonUtils.putValue(jsonobject1, Base64DecryptorKt.decodeBase64(new byte[]{}, 216), downloadparams.mAppName);
        }
        if (downloadparams.mPkgname != null && !downloadparams.mPkgname.equals("")) {
            JsonUtils.putValue(jsonobject1, Base64DecryptorKt.decodeBase64(new byte[]{}, 16), downloadparams.mPkgname);
        }
        if (downloadparams.mVersion != null && !downloadparams.mVersion.equals("")) {
            JsonUtils.putValue(jsonobject1, Base64DecryptorKt.decodeBase64(new byte[]{}, 141), downloadparams.mVersion);
        }
        if (downloadparams.mVersionCode != null && !downloadparams.mVersionCode.equals("")) {
            JsonUtils.putValue(jsonobject1, Base64DecryptorKt.decodeBase64(new byte[]{}, 24), downloadparams.mVersionCode);
        }
        // Zero adds no key. For example, an mAppSize of 0 is left out, and reading it back gives 0
        // again through optLong's default.
        if (downloadparams.mAppSize != 0L) {
            JsonUtils.putValue(jsonobject1, Base64DecryptorKt.decodeBase64(new byte[]{}, 88), downloadparams.mAppSize);
        }
        if (downloadparams.mFileMd5 != null && !downloadparams.mFileMd5.equals("")) {
            JsonUtils.putValue(jsonobject1, NativeStringLoader.decodeString(new byte[]{}, 208), downloadparams.mFileMd5);
        }
        if (downloadparams.mFileUrl != null && !downloadparams.mFileUrl.equals("")) {
            JsonUtils.putValue(jsonobject1, NativeStringLoader.decodeString(new byte[]{}, 187), downloadparams.mFileUrl);
        }
        if (downloadparams.mAppIcon != null && !downloadparams.mAppIcon.equals("")) {
            JsonUtils.putValue(jsonobject1, Base64DecryptorKt.decodeBase64(new byte[]{}, 84), downloadparams.mAppIcon);
        }
        if (downloadparams.mShortDesc != null && !downloadparams.mShortDesc.equals("")) {
            JsonUtils.putValue(jsonobject1, NativeStringLoader.decodeString(new byte[]{}, 238), downloadparams.mShortDesc);
        }
        // A task id of 0 is treated as unset and skipped, the same as the other numeric fields.
        if (downloadparams.mTaskId != 0) {
            JsonUtils.putValue(jsonobject1, NativeStringLoader.decodeString(new byte[]{}, 166), downloadparams.mTaskId);
        }
        if (downloadparams.filePath != null && !downloadparams.filePath.equals("")) {
            JsonUtils.putValue(jsonobject1, NativeStringLoader.decodeString(new byte[]{}, 70), downloadparams.filePath);
        }
        // Only true is written. Because of this, requestInstallPermission and downloadEnablePause
        // each produce either a true entry or no entry at all.
        if (downloadparams.requestInstallPermission) {
            JsonUtils.putValue(jsonobject1, NativeStringLoader.decodeString(new byte[]{}, 30), downloadparams.requestInstallPermission);
        }
        if (downloadparams.downloadEnablePause) {
            JsonUtils.putValue(jsonobject1, Base64DecryptorKt.decodeBase64(new byte[]{}, 95), downloadparams.downloadEnablePause);
        }
        // A downloadPlace of 0 is left out, matching optInt's default on the read side.
        if (downloadparams.downloadPlace != 0) {
            JsonUtils.putValue(jsonobject1, Base64DecryptorKt.decodeBase64(new byte[]{}, 150), downloadparams.downloadPlace);
        }
        // Fields are added in a fixed order, but JSONObject keeps no guaranteed key order, so
        // callers shouldn't rely on it.
        return jsonobject1;
    }
}
