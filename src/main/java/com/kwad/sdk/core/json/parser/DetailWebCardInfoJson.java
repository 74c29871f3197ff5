/*
 * Maps AdStyleInfo.PlayDetailInfo.DetailWebCardInfo to and from JSON: a style and card type as
 * ints, a timeout, two orientation types and a show time as longs, and a card URL and card data as
 * strings. parseJson and toJson only cast the JsonModel and delegate to private static helpers, so
 * another model type throws ClassCastException. Reads default absent values to 0 or "", and writes
 * skip exactly those defaults, keeping a round trip compact. Key names are supplied at run time by
 * decoder calls.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class DetailWebCardInfoJson implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel model, JSONObject object) {
        readDetailWebCardInfo((AdStyleInfo.PlayDetailInfo.DetailWebCardInfo) model, object);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        return writeDetailWebCardInfo((AdStyleInfo.PlayDetailInfo.DetailWebCardInfo) model, object);
    }

    /**
     * A null object returns at once with the model unchanged; otherwise all eight fields are
     * overwritten, each missing key giving 0 or "" rather than keeping the earlier value.
     */
    private static void readDetailWebCardInfo(AdStyleInfo.PlayDetailInfo.DetailWebCardInfo model, JSONObject object) {
        if (object == null) {
            return;
        }
        model.style = object.optInt(NativeStringLoader.decodeString(new byte[]{}, 215));
        model.maxTimeOut = object.optLong(NativeStringLoader.decodeString(new byte[]{}, 68));
        model.typeLandscape = object.optLong(NativeStringLoader.decodeString(new byte[]{}, 166));
        model.typePortrait = object.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 229));
        model.cardUrl = object.optString(NativeStringLoader.decodeString(new byte[]{}, 1));
        // optString reports a JSON null as the text "null"; replacing it with "" lets the writer's
        // empty check drop it, so null never comes back out as a string.
        if (JSONObject.NULL.toString().equals(model.cardUrl)) {
            model.cardUrl = "";
        }
        model.cardData = object.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 100));
        if (JSONObject.NULL.toString().equals(model.cardData)) {
            model.cardData = "";
        }
        // The show time and the two orientation types use optLong, keeping values beyond the int
        // range intact.
        model.cardShowTime = object.optLong(NativeStringLoader.decodeString(new byte[]{}, 170));
        model.cardType = object.optInt(NativeStringLoader.decodeString(new byte[]{}, 215));
    }

    /**
     * Each number is written only when non-zero and each string only when non-null and non-empty.
     * For example, a model with style 2 and everything else at its default yields an object
     * holding a single key. The caller's object is reused when given, else a new one is created
     * and returned.
     */
    private static JSONObject writeDetailWebCardInfo(AdStyleInfo.PlayDetailInfo.DetailWebCardInfo model, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        if (model.style != 0) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 31), model.style);
        }
        if (model.maxTimeOut != 0) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 38), model.maxTimeOut);
        }
        if (model.typeLandscape != 0) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 18), model.typeLandscape);
        }
        if (model.typePortrait != 0) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 131), model.typePortrait);
        }
        if (model.cardUrl != null && !model.cardUrl.equals("")) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 111), model.cardUrl);
        }
        if (model.cardData != null && !model.cardData.equals("")) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 89), model.cardData);
        }
        if (model.cardShowTime != 0) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 236), model.cardShowTime);
        }
        if (model.cardType != 0) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 78), model.cardType);
        }
        return object;
    }
}
