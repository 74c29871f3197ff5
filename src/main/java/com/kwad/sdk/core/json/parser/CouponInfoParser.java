/*
 * Converts a CouponInfo, which holds only string fields, to and from a JSONObject. Each field is
 * read with optString and has a JSON null turned into an empty string, so after parsing no field
 * is null. Writing skips any field that is null or empty, so an empty string and an absent key are
 * treated alike.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class CouponInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFromJson((CouponInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((CouponInfo) jsonModel, jsonObject);
    }

    private static void parseFromJson(CouponInfo couponInfo, JSONObject jsonObject) {
        // A null object returns early and leaves every field as it was, possibly null if never
        // set.
        if (jsonObject == null) {
            return;
        }
        // optString returns "" when the key is missing, and for a non-string value returns its
        // text form.
        couponInfo.displayName = jsonObject.optString(NativeStringLoader.app(new byte[]{}, 84));
        // Example: for a JSON value of null, optString gives "null", which equals
        // JSONObject.NULL.toString(), so the field becomes "".
        if (JSONObject.NULL.toString().equals(couponInfo.displayName)) {
            couponInfo.displayName = "";
        }
        couponInfo.displayTitle = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 125));
        if (JSONObject.NULL.toString().equals(couponInfo.displayTitle)) {
            couponInfo.displayTitle = "";
        }
        couponInfo.displayValue = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 128));
        if (JSONObject.NULL.toString().equals(couponInfo.displayValue)) {
            couponInfo.displayValue = "";
        }
        couponInfo.displayBase = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 55));
        if (JSONObject.NULL.toString().equals(couponInfo.displayBase)) {
            couponInfo.displayBase = "";
        }
        couponInfo.displayType = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 71));
        if (JSONObject.NULL.toString().equals(couponInfo.displayType)) {
            couponInfo.displayType = "";
        }
        couponInfo.displayActionWords = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 183));
        if (JSONObject.NULL.toString().equals(couponInfo.displayActionWords)) {
            couponInfo.displayActionWords = "";
        }
        couponInfo.displayDiscount = jsonObject.optString(NativeStringLoader.app(new byte[]{}, 149));
        if (JSONObject.NULL.toString().equals(couponInfo.displayDiscount)) {
            couponInfo.displayDiscount = "";
        }
        // The fetch times are stored as the raw strings from the JSON, with no parsing into a date
        // or number.
        couponInfo.startFetchTime = jsonObject.optString(NativeStringLoader.app(new byte[]{}, 195));
        if (JSONObject.NULL.toString().equals(couponInfo.startFetchTime)) {
            couponInfo.startFetchTime = "";
        }
        // Same null-to-empty rule as the other fields; an absent key already yields "" from
        // optString.
        couponInfo.endFetchTime = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 186));
        if (JSONObject.NULL.toString().equals(couponInfo.endFetchTime)) {
            couponInfo.endFetchTime = "";
        }
    }

    private static JSONObject toJson(CouponInfo couponInfo, JSONObject jsonObject) {
        // Without a target a new object is made; with one, the fields are added to it and it is
        // returned.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String displayName = couponInfo.displayName;
        // Each string is written only if non-null and non-empty, so a field of "" produces no key
        // in the output.
        if (displayName != null && !displayName.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.app(new byte[]{}, 108), couponInfo.displayName);
        }
        String displayTitle = couponInfo.displayTitle;
        if (displayTitle != null && !displayTitle.equals("")) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 41), couponInfo.displayTitle);
        }
        String displayValue = couponInfo.displayValue;
        if (displayValue != null && !displayValue.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.app(new byte[]{}, 127), couponInfo.displayValue);
        }
        String displayBase = couponInfo.displayBase;
        if (displayBase != null && !displayBase.equals("")) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 212), couponInfo.displayBase);
        }
        String displayType = couponInfo.displayType;
        if (displayType != null && !displayType.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.app(new byte[]{}, 220), couponInfo.displayType);
        }
        String displayActionWords = couponInfo.displayActionWords;
        if (displayActionWords != null && !displayActionWords.equals("")) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 243), couponInfo.displayActionWords);
        }
        String displayDiscount = couponInfo.displayDiscount;
        if (displayDiscount != null && !displayDiscount.equals("")) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 80), couponInfo.displayDiscount);
        }
        String startFetchTime = couponInfo.startFetchTime;
        if (startFetchTime != null && !startFetchTime.equals("")) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 6), couponInfo.startFetchTime);
        }
        String endFetchTime = couponInfo.endFetchTime;
        if (endFetchTime != null && !endFetchTime.equals("")) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 155), couponInfo.endFetchTime);
        }
        // The returned object is the same instance that was passed in, or the fresh one created
        // above.
        return jsonObject;
    }
}
