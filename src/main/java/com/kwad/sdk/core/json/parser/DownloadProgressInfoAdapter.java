/*
 * Maps the DownloadProgressInfo type nested in DownloadProgressHandler between its fields and a
 * JSONObject. The JsonParser2 methods cast the model and delegate to readFields and writeFields,
 * so any other model type fails with a ClassCastException. Two doubles, one int and two longs are
 * read. When writing, a field equal to zero is dropped, so a zero field and a missing field look
 * the same in the output.
 */
package com.kwad.sdk.core.json.parser;

import com.oo.nativeutil.NativeStringLoader;
import com.kwad.components.core.webview.jshandler.DownloadProgressHandler.DownloadProgressInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class DownloadProgressInfoAdapter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((DownloadProgressInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((DownloadProgressInfo) jsonModel, jSONObject);
    }

    /**
     * optDouble without a fallback returns NaN for a missing or non-numeric key, while optInt and
     * optLong return 0. So progress and secondaryProgress become NaN when their keys are absent.
     */
    private static void readFields(DownloadProgressInfo downloadProgressInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        downloadProgressInfo.progress = jSONObject.optDouble(Base64DecryptorKt.decodeBase64(new byte[]{},191));
        downloadProgressInfo.status = jSONObject.optInt(NativeStringLoader.decodeString(new byte[]{},120));
        downloadProgressInfo.totalBytes = jSONObject.optLong(Base64DecryptorKt.decodeBase64(new byte[]{},118));
        downloadProgressInfo.soFarBytes = jSONObject.optLong(Base64DecryptorKt.decodeBase64(new byte[]{},101));
        downloadProgressInfo.secondaryProgress = jSONObject.optDouble(NativeStringLoader.decodeString(new byte[]{},203));
    }

    /**
     * A null target is replaced by a new object. Otherwise the fields are added to the given
     * object, and that object is returned.
     */
    private static JSONObject writeFields(DownloadProgressInfo downloadProgressInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // NaN is not equal to 0.0, so a NaN progress read from a missing key passes this test and
        // is handed to putValue. A negative zero equals 0.0 and is skipped.
        if (downloadProgressInfo.progress != 0.0d) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{},185), downloadProgressInfo.progress);
        }
        if (downloadProgressInfo.status != 0) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{},14), downloadProgressInfo.status);
        }
        // The byte counts are longs and are compared with 0L. A total above the int range, such as
        // 5,000,000,000 bytes, is kept whole.
        if (downloadProgressInfo.totalBytes != 0L) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{},55), downloadProgressInfo.totalBytes);
        }
        if (downloadProgressInfo.soFarBytes != 0L) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{},45), downloadProgressInfo.soFarBytes);
        }
        if (downloadProgressInfo.secondaryProgress != 0.0d) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{},121), downloadProgressInfo.secondaryProgress);
        }
        return jSONObject;
    }
}
