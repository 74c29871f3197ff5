/*
 * Reads and writes an AdCouponReceiveParam as JSON, with the two JsonParser2 methods casting the
 * model and handing it to static helpers. Parsing fills four string fields and one int field.
 * Building writes back only the non-empty strings and a non-zero flowType, so default values never
 * appear in the output.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdCouponReceiveParam;
import com.kwad.sdk.utils.JsonUtils;

import static app.crypto.Base64DecryptorKt.decodeBase64;

import static com.oo.nativeutil.NativeStringLoader.decodeString;

import org.json.JSONObject;

public final class AdCouponReceiveParamJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsob) {
        parseFields((AdCouponReceiveParam) model, jsob);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jso) {
        return buildJson((AdCouponReceiveParam) model, jso);
    }

    /**
     * Returns without touching the model when the object is null.
     */
    private static void parseFields(AdCouponReceiveParam receiveParam, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString gives "" for a missing key but the text "null" for a JSON null value, so each
        // string read is followed by a check that turns "null" into "". For example, a key holding
        // JSON null yields "" rather than "null". A real string "null" is also mapped to "".
        receiveParam.receiveToast = json.optString(decodeBase64(new byte[]{}, 130));
        if (JSONObject.NULL.toString().equals(receiveParam.receiveToast)) {
            receiveParam.receiveToast = "";
        }
        receiveParam.sign = json.optString(decodeString(new byte[]{}, 157));
        if (JSONObject.NULL.toString().equals(receiveParam.sign)) {
            receiveParam.sign = "";
        }
        receiveParam.ext = json.optString(decodeBase64(new byte[]{}, 174));
        if (JSONObject.NULL.toString().equals(receiveParam.ext)) {
            receiveParam.ext = "";
        }
        receiveParam.receiveFailToast = json.optString(decodeBase64(new byte[]{}, 77));
        if (JSONObject.NULL.toString().equals(receiveParam.receiveFailToast)) {
            receiveParam.receiveFailToast = "";
        }
        // A missing or non-numeric value gives 0, which is the same value buildJson treats as
        // absent.
        receiveParam.flowType = json.optInt(decodeBase64(new byte[]{}, 118));
    }

    /**
     * Null and empty strings are both skipped, so a null field is left out just like an empty one.
     */
    private static JSONObject buildJson(AdCouponReceiveParam receiveParam, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (receiveParam.receiveToast != null && !receiveParam.receiveToast.equals("")) {
            JsonUtils.putValue(json, decodeString(new byte[]{}, 165), receiveParam.receiveToast);
        }
        if (receiveParam.sign != null && !receiveParam.sign.equals("")) {
            JsonUtils.putValue(json, decodeBase64(new byte[]{}, 90), receiveParam.sign);
        }
        if (receiveParam.ext != null && !receiveParam.ext.equals("")) {
            JsonUtils.putValue(json, decodeString(new byte[]{}, 133), receiveParam.ext);
        }
        if (receiveParam.receiveFailToast != null && !receiveParam.receiveFailToast.equals("")) {
            JsonUtils.putValue(json, decodeBase64(new byte[]{}, 110), receiveParam.receiveFailToast);
        }
        if (receiveParam.flowType != 0) {
            JsonUtils.putValue(json, decodeBase64(new byte[]{}, 98), receiveParam.flowType);
        }
        return json;
    }
}
