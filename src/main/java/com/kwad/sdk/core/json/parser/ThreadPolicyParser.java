/*
 * Maps a ThreadPolicy's mode, threshold and interval to and from a JSONObject. Parsing reads each
 * with a default of 0, and writing leaves out any field equal to 0, so a policy with all three at
 * 0 serializes to no keys. Keys are obtained from decode calls.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.threads.ThreadPolicy;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class ThreadPolicyParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Throws ClassCastException for any model that is not a ThreadPolicy.
        parseFields((ThreadPolicy) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonFields((ThreadPolicy) jsonModel, jSONObject);
    }

    private static void parseFields(ThreadPolicy threadPolicy, JSONObject jSONObject) {
        // A null object leaves all three fields as they were.
        if (jSONObject != null) {
            threadPolicy.mode = jSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 117));
            threadPolicy.threshold = jSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 134));
            // interval is the one long field; the other two are read as int.
            threadPolicy.interval = jSONObject.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 173));
        }
    }

    private static JSONObject toJsonFields(ThreadPolicy threadPolicy, JSONObject jSONObject) {
        // A null target gets a new object; a given one is filled in place and returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Skipping 0 keeps the output minimal. For example, mode 2, threshold 0 and interval 500
        // write two keys.
        if (threadPolicy.mode != 0) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 248), threadPolicy.mode);
        }
        if (threadPolicy.threshold != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 92), threadPolicy.threshold);
        }
        if (threadPolicy.interval != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 9), threadPolicy.interval);
        }
        return jSONObject;
    }
}
