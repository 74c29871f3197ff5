/*
 * Converts an HttpDnsInfo.IpInfo entry, an IP string and an integer weight, to and from a
 * JSONObject. The JsonParser2 methods cast the model and delegate to readFields and writeFields.
 * Writing skips an empty or null ip and a zero weight.
 */
package com.kwad.sdk.core.json.parser;

import com.oo.nativeutil.NativeStringLoader;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class IpInfoAdapter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((HttpDnsInfo.IpInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((HttpDnsInfo.IpInfo) jsonModel, jSONObject);
    }

    /**
     * A null source leaves the entry unchanged. A missing ip becomes "", a JSON null becomes ""
     * through the check below, and a missing weight becomes 0.
     */
    private static void readFields(HttpDnsInfo.IpInfo ipInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        ipInfo.ip = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{},60));
        // optString turns a JSON null into the text "null"
        if (JSONObject.NULL.toString().equals(ipInfo.ip)) {
            ipInfo.ip = "";
        }
        ipInfo.weight = jSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{},104));
    }

    private static JSONObject writeFields(HttpDnsInfo.IpInfo ipInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (ipInfo.ip != null && !ipInfo.ip.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 20), ipInfo.ip);
        }
        // A weight of 0 is left out. readFields restores a missing weight as 0, so the value
        // survives a round trip.
        if (ipInfo.weight != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 248), ipInfo.weight);
        }
        return jSONObject;
    }
}
