/*
 * Moves a WarmUpReportMessage between the object and JSON: a download status, a resource type,
 * four strings (resource key, URL, local items, config items) and free disk space as a long. a
 * parses each field with the org.json opt getters and turns the text "null" into an empty string.
 * b writes each field only when it is set, except downloadStatus, which it always writes. Both
 * public overrides cast their b_2 argument.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.resourceCache.model.WarmUpReportMessage;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class ob implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject object) {
        this.a((WarmUpReportMessage) model, object);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject object) {
        return this.b((WarmUpReportMessage) model, object);
    }


    private static void a(WarmUpReportMessage message, JSONObject object) {
        if (object != null) {
            // If the key is absent, downloadStatus falls back to an int parsed from a decoded
            // string. The parse runs on every call and throws NumberFormatException if the string
            // is not numeric.
            message.downloadStatus = object.optInt(NativeStringLoader.decodeString(new byte[]{}, 51), new Integer(NativeStringLoader.decodeString(new byte[]{}, 111)));
            message.resourceType = object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 62));
            message.resourceKey = object.optString(NativeStringLoader.decodeString(new byte[]{}, 194));
            // Any value that optString renders as the text "null" becomes an empty string, so the
            // field never holds that literal.
            if (JSONObject.NULL.toString().equals(message.resourceKey)) {
                message.resourceKey = "";
            }

            message.url = object.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 3));
            if (JSONObject.NULL.toString().equals(message.url)) {
                message.url = "";
            }

            message.localItems = object.optString(NativeStringLoader.decodeString(new byte[]{}, 255));
            if (JSONObject.NULL.toString().equals(message.localItems)) {
                message.localItems = "";
            }

            message.configItems = object.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 35));
            if (JSONObject.NULL.toString().equals(message.configItems)) {
                message.configItems = "";
            }

            message.freeDisk = object.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 238));
        }
    }

    private static JSONObject b(WarmUpReportMessage message, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }

        // Written unconditionally so a status of 0 is kept; on reading, an absent key would give
        // the fallback instead of 0.
        JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 227), message.downloadStatus);
        if (message.resourceType != 0) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 185), message.resourceType);
        }

        // Strings are written only when non-null and non-empty, so the empty strings that a sets
        // in place of "null" produce no key.
        if (message.resourceKey != null && !message.resourceKey.equals("")) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 207), message.resourceKey);
        }

        if (message.url != null && !message.url.equals("")) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 86), message.url);
        }

        if (message.localItems != null && !message.localItems.equals("")) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 90), message.localItems);
        }

        if (message.configItems != null && !message.configItems.equals("")) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 80), message.configItems);
        }

        // Zero free space is omitted, matching optLong, which reads an absent key as 0.
        if (message.freeDisk != 0L) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 60), message.freeDisk);
        }

        return object;
    }
}
