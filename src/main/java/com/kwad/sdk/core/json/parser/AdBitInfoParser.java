/*
 * Maps an ad-bit result model (status, code, timestamp and message) to and from a JSONObject. The
 * two public JsonParser2 methods cast the incoming JsonModel and pass it to private helpers.
 * Reading fills every field with the optInt, optLong or optString default when a key is missing.
 * Writing emits only non-zero numbers and a non-empty message. Key strings are produced by
 * decoding calls rather than written as literals.
 */
package com.kwad.sdk.core.json.parser;

import app.crypto.Base64DecryptorKt;
import com.kwad.components.ad.adbit.AdBitInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class AdBitInfoParser implements JsonParser2 {
    private static void fromJson(AdBitInfo adBitInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        adBitInfo.status = jsonObject.optInt(NativeStringLoader.decodeString(new byte[0], 59));
        adBitInfo.code = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[0], 67));
        adBitInfo.timestamp = jsonObject.optLong(NativeStringLoader.decodeString(new byte[0], 29));
        adBitInfo.message = jsonObject.optString(NativeStringLoader.decodeString(new byte[0], 200));
        // For a JSON null value, optString returns the text "null". That text, and a real "null"
        // string too, is stored as an empty message.
        if (JSONObject.NULL.toString().equals(adBitInfo.message)) {
            adBitInfo.message = "";
        }
    }

    private static JSONObject toJson(AdBitInfo adBitInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (adBitInfo.status != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 194), adBitInfo.status);
        }
        if (adBitInfo.code != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 33), adBitInfo.code);
        }
        if (adBitInfo.timestamp != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 202), adBitInfo.timestamp);
        }
        // The message is read into a local so that the null check and the empty check test one
        // value; a null or empty message writes no key.
        String message = adBitInfo.message;
        if (message != null && !message.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 226), adBitInfo.message);
        }
        return jsonObject;
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        fromJson((AdBitInfo) jsonModel, jsonObject);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((AdBitInfo) jsonModel, jsonObject);
    }
}
