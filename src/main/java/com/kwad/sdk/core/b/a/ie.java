/*
 * Moves the cdn and url strings of a LiveInfo.LiveStreamPlayCDNNode between the model and JSON for
 * the d_2 interface. The overrides cast the b_2 model and call static helpers. Parsing never
 * leaves either string null: a missing key yields "", and a JSON null yields "" after the check.
 * Serializing skips null or empty strings, so an empty field is simply absent from the output.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.LiveInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class ie implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((LiveInfo.LiveStreamPlayCDNNode) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((LiveInfo.LiveStreamPlayCDNNode) model, jSONObject);
    }

    /**
     * A null JSON leaves both strings as they were, which may be null.
     */
    private static void a(LiveInfo.LiveStreamPlayCDNNode liveStreamPlayCDNNode, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        liveStreamPlayCDNNode.cdn = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 195));
        // Turns the text "null" that optString can return for a JSON null into "", and also clears
        // a real cdn value spelled "null".
        if (JSONObject.NULL.toString().equals(liveStreamPlayCDNNode.cdn)) {
            liveStreamPlayCDNNode.cdn = "";
        }
        liveStreamPlayCDNNode.url = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 200));
        if (JSONObject.NULL.toString().equals(liveStreamPlayCDNNode.url)) {
            liveStreamPlayCDNNode.url = "";
        }
    }

    private static JSONObject b(LiveInfo.LiveStreamPlayCDNNode liveStreamPlayCDNNode, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Both null and "" are omitted, and parsing the output gives "" in either case.
        if (liveStreamPlayCDNNode.cdn != null && !liveStreamPlayCDNNode.cdn.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 24), liveStreamPlayCDNNode.cdn);
        }
        if (liveStreamPlayCDNNode.url != null && !liveStreamPlayCDNNode.url.equals("")) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 78), liveStreamPlayCDNNode.url);
        }
        return jSONObject;
    }
}
