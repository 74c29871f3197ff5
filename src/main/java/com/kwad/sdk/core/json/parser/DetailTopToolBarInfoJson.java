/*
 * Converts AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo between a JSONObject and the model, for
 * two numeric fields, three strings and an integer style. parseJson and toJson cast the JsonModel
 * and delegate to private static helpers, so only this model type is accepted. Reading treats a
 * missing key, JSON null and an empty string alike, and writing omits the values that reading
 * would produce for those cases. Key names come from decoder calls at run time, not literals.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class DetailTopToolBarInfoJson implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel model, JSONObject object) {
        readDetailTopToolBarInfo((AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo) model, object);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        return writeDetailTopToolBarInfo((AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo) model, object);
    }

    /**
     * Numbers fall back to 0 when a key is missing or not numeric; strings fall back to "" through
     * optString, so no string field is ever left null after a read.
     */
    private static void readDetailTopToolBarInfo(AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo model, JSONObject object) {
        if (object == null) {
            return;
        }
        model.callButtonShowTime = object.optLong(NativeStringLoader.decodeString(new byte[]{}, 145));
        model.callButtonDescription = object.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 132));
        // optString turns a JSON null into the text "null", so that text is mapped back to "". A
        // real string equal to "null" is cleared the same way.
        if (JSONObject.NULL.toString().equals(model.callButtonDescription)) {
            model.callButtonDescription = "";
        }
        model.rewardIconUrl = object.optString(NativeStringLoader.decodeString(new byte[]{}, 161));
        if (JSONObject.NULL.toString().equals(model.rewardIconUrl)) {
            model.rewardIconUrl = "";
        }
        model.rewardCallDescription = object.optString(NativeStringLoader.decodeString(new byte[]{}, 116));
        if (JSONObject.NULL.toString().equals(model.rewardCallDescription)) {
            model.rewardCallDescription = "";
        }
        // style is read as an int while the two time values use optLong, so a large millisecond
        // value is not truncated.
        model.style = object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 30));
        model.maxTimeOut = object.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 239));
    }

    /**
     * Zero numbers and null or empty strings are left out, so writing a freshly read model emits
     * only the fields that carried real values. The given object is filled and returned, or a new
     * one when it is null.
     */
    private static JSONObject writeDetailTopToolBarInfo(AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo model, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        if (model.callButtonShowTime != 0) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 140), model.callButtonShowTime);
        }
        if (model.callButtonDescription != null && !model.callButtonDescription.equals("")) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 183), model.callButtonDescription);
        }
        if (model.rewardIconUrl != null && !model.rewardIconUrl.equals("")) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 3), model.rewardIconUrl);
        }
        if (model.rewardCallDescription != null && !model.rewardCallDescription.equals("")) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 125), model.rewardCallDescription);
        }
        if (model.style != 0) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 193), model.style);
        }
        if (model.maxTimeOut != 0) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 3), model.maxTimeOut);
        }
        return object;
    }
}
