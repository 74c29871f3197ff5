/*
 * Copies the six status fields of an AdStatusInfo between the model and a JSONObject, in both
 * directions. The interface methods cast the shared model type to AdStatusInfo and hand off to
 * private static helpers, so a model of any other type fails with ClassCastException. Reading
 * fills each field with the org.json opt default when a key is absent. Writing emits only
 * non-default values, so an omitted field reads back as the same false or zero.
 */
package com.kwad.sdk.core.b.a;

import app.crypto.Base64DecryptorKt;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class at implements d_2 {
    @Override
    public final void a(b_2 instance, JSONObject jsonObject) {
        a((AdStatusInfo) instance, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 instance, JSONObject json) {
        return b((AdStatusInfo) instance, json);
    }

    private static void a(AdStatusInfo statusInfo, JSONObject jsonObject) {
        // A null source returns at once and leaves every field of the model unchanged; the fields
        // are not reset to defaults.
        if (jsonObject == null) {
            return;
        }
        statusInfo.loadFromCache = jsonObject.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 120));
        statusInfo.loadDataTime = jsonObject.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 64));
        statusInfo.downloadFinishTime = jsonObject.optLong(NativeStringLoader.decodeString(new byte[]{}, 241));
        statusInfo.downloadType = jsonObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 199));
        statusInfo.downloadSize = jsonObject.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 148));
        statusInfo.downloadStatus = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 221));
    }

    private static JSONObject b(AdStatusInfo statusInfo, JSONObject json) {
        // Values are added to the caller's object when one is given, otherwise to a fresh one, and
        // that same object is returned.
        json = json == null ? new JSONObject() : json;
        // Each field is written only when it differs from its default. For example, loadFromCache
        // false or downloadSize 0 adds no key, and parsing that JSON with the opt getters gives
        // false and 0 back.
        if (statusInfo.loadFromCache) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 134),
                    statusInfo.loadFromCache);
        }
        if (statusInfo.loadDataTime != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 140),
                    statusInfo.loadDataTime);
        }
        if (statusInfo.downloadFinishTime != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 147),
                    statusInfo.downloadFinishTime);
        }
        if (statusInfo.downloadType != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 135),
                    statusInfo.downloadType);
        }
        if (statusInfo.downloadSize != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 221),
                    statusInfo.downloadSize);
        }
        if (statusInfo.downloadStatus != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 121),
                    statusInfo.downloadStatus);
        }
        return json;
    }
}
