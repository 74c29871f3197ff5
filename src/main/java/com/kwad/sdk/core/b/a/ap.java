/*
 * Converts an AdProductInfo to and from a JSONObject through the d_2 interface, whose public a and
 * b overrides cast the model and delegate to private static helpers. Reading fills the scalar
 * fields, turns JSON nulls in string fields into empty strings, rebuilds the coupon list through
 * CouponInfo.parseJson, and creates a SpikeInfo that parses its own sub-object. Writing mirrors
 * this but leaves out itemId when it is zero and string fields when they are null or empty. The
 * coupon list and seckillInfo are always handed to JsonUtils.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.CouponInfo;

import java.util.ArrayList;
import java.util.List;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ap implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((AdProductInfo) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((AdProductInfo) jsonModel, json);
    }

    private static void a(AdProductInfo adProductInfo, JSONObject json) {
        if (json != null) {
            // optLong yields 0 when the key is absent or not numeric, and b then omits itemId, so
            // a missing id stays missing after a round trip.
            adProductInfo.itemId = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 242));
            adProductInfo.icon = json.optString(NativeStringLoader.decodeString(new byte[]{}, 128));
            // optString returns the text "null" for a JSON null, so each string field is compared
            // against JSONObject.NULL.toString() and reset to empty; the same pattern repeats for
            // name, price, originPrice, volume and rating.
            if (JSONObject.NULL.toString().equals(adProductInfo.icon)) {
                adProductInfo.icon = "";
            }
            adProductInfo.name = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 22));
            if (JSONObject.NULL.toString().equals(adProductInfo.name)) {
                adProductInfo.name = "";
            }
            adProductInfo.price = json.optString(NativeStringLoader.decodeString(new byte[]{}, 138));
            if (JSONObject.NULL.toString().equals(adProductInfo.price)) {
                adProductInfo.price = "";
            }
            adProductInfo.originPrice = json.optString(NativeStringLoader.decodeString(new byte[]{}, 209));
            if (JSONObject.NULL.toString().equals(adProductInfo.originPrice)) {
                adProductInfo.originPrice = "";
            }
            // A fresh list replaces any previous coupons on every parse, so it is empty, not null,
            // when the array key is absent.
            adProductInfo.couponList = new ArrayList();
            JSONArray array = json.optJSONArray(Base64DecryptorKt.decodeBase64(new byte[]{}, 1));
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    // Every index adds a CouponInfo even if optJSONObject returns null for a
                    // non-object entry, which keeps the list size equal to the array length.
                    com.kwad.sdk.core.response.a.a couponInfo = new CouponInfo();
                    couponInfo.parseJson(array.optJSONObject(i));
                    ((List) adProductInfo.couponList).add(couponInfo);
                }
            }
            adProductInfo.volume = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 10));
            if (JSONObject.NULL.toString().equals(adProductInfo.volume)) {
                adProductInfo.volume = "";
            }
            adProductInfo.rating = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 120));
            if (JSONObject.NULL.toString().equals(adProductInfo.rating)) {
                adProductInfo.rating = "";
            }
            // seckillInfo is always created, so it is non-null after parsing even when its key is
            // missing.
            adProductInfo.seckillInfo = new AdProductInfo.SpikeInfo();
            adProductInfo.seckillInfo.parseJson(json.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 33)));
        }
    }

    private static JSONObject b(AdProductInfo adProductInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // This zero check pairs with optLong's default of 0 in a, so an unset id is not written
        // out as 0.
        if (adProductInfo.itemId != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 57), adProductInfo.itemId);
        }
        String icon = adProductInfo.icon;
        if (!(icon == null || icon.equals(""))) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 185), adProductInfo.icon);
        }
        String name = adProductInfo.name;
        if (!(name == null || name.equals(""))) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 157), adProductInfo.name);
        }
        String price = adProductInfo.price;
        if (!(price == null || price.equals(""))) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 146), adProductInfo.price);
        }
        String originPrice = adProductInfo.originPrice;
        if (!(originPrice == null || originPrice.equals(""))) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 211), adProductInfo.originPrice);
        }
        // Unlike the string fields, couponList is passed on without a null or empty check.
        com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 34), adProductInfo.couponList);
        String volume = adProductInfo.volume;
        if (!(volume == null || volume.equals(""))) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 101), adProductInfo.volume);
        }
        String rating = adProductInfo.rating;
        if (!(rating == null || rating.equals(""))) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 98), adProductInfo.rating);
        }
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 196), adProductInfo.seckillInfo);
        return json;
    }
}
