/*
 * Reads and writes a ReceiveQcpxBody as JSON with one string flowTag and two long identifiers,
 * llsid and creativeId. Parsing turns absent values into an empty string or 0, and building writes
 * each field only when it is non-empty or non-zero.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.innerEc.qcpx.ReceiveQcpxBody;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class ReceiveQcpxBodyJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillReceiveQcpxBody((ReceiveQcpxBody) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildReceiveQcpxBodyJson((ReceiveQcpxBody) jsonModel, jSONObject);
    }

    private static void fillReceiveQcpxBody(ReceiveQcpxBody receiveQcpxBody, JSONObject jSONObject) {
        // Null input leaves all three fields untouched.
        if (jSONObject == null) {
            return;
        }
        // optString yields an empty string when the key is absent.
        receiveQcpxBody.flowTag = jSONObject.optString(Base64DecryptorKt.decrypt(new byte[]{}, 88));
        // A JSON null, which optString returns as "null", is stored as an empty string instead.
        if (JSONObject.NULL.toString().equals(receiveQcpxBody.flowTag)) {
            receiveQcpxBody.flowTag = "";
        }
        // optLong yields 0 when the value is absent or not numeric.
        receiveQcpxBody.llsid = jSONObject.optLong(Base64DecryptorKt.decrypt(new byte[]{}, 88));
        receiveQcpxBody.creativeId = jSONObject.optLong(NativeStringLoader.decode(new byte[]{}, 62));
    }

    private static JSONObject buildReceiveQcpxBodyJson(ReceiveQcpxBody receiveQcpxBody, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A null or empty flowTag is left out of the output.
        if (receiveQcpxBody.flowTag != null && !receiveQcpxBody.flowTag.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decode(new byte[]{}, 59), receiveQcpxBody.flowTag);
        }
        // Zero ids are omitted; parsing the missing key back gives 0.
        if (receiveQcpxBody.llsid != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decode(new byte[]{}, 13), receiveQcpxBody.llsid);
        }
        if (receiveQcpxBody.creativeId != 0) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decrypt(new byte[]{}, 57), receiveQcpxBody.creativeId);
        }
        return jSONObject;
    }
}
