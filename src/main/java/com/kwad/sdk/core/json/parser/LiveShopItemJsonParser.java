/*
 * Serialises the four string fields of a TKAdLiveShopItemInfo (item id, image URL, title and
 * price) to and from a JSONObject. The interface methods cast the generic model and defer to
 * private static helpers. Each field is read with optString and normalised so that both an absent
 * key and a JSON null end up as "". On writing, each field is emitted only when it is non-null and
 * non-empty. Fields are handled independently, so one empty field does not affect the others.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.TKAdLiveShopItemInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class LiveShopItemJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((TKAdLiveShopItemInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((TKAdLiveShopItemInfo) model, json);
    }

    private static void parseJson(TKAdLiveShopItemInfo shopItemInfo, JSONObject json) {
        if (json != null) {
            shopItemInfo.itemId = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 49));
            // optString returns the text "null" for a JSON null value
            if (JSONObject.NULL.toString().equals(shopItemInfo.itemId)) {
                shopItemInfo.itemId = "";
            }
            shopItemInfo.imageUrl = json.optString(NativeStringLoader.decodeString(new byte[]{}, 15));
            if (JSONObject.NULL.toString().equals(shopItemInfo.imageUrl)) {
                shopItemInfo.imageUrl = "";
            }
            shopItemInfo.title = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 49));
            if (JSONObject.NULL.toString().equals(shopItemInfo.title)) {
                shopItemInfo.title = "";
            }
            // Price is kept as text, so a numeric JSON value is taken through optString's string
            // conversion rather than parsed as a number.
            shopItemInfo.price = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 200));
            if (JSONObject.NULL.toString().equals(shopItemInfo.price)) {
                shopItemInfo.price = "";
            }
        }
    }

    private static JSONObject toJson(TKAdLiveShopItemInfo shopItemInfo, JSONObject json) {
        // Passing null creates the output object; a non-null one is filled in place and returned,
        // so entries already under other keys are kept.
        if (json == null) {
            json = new JSONObject();
        }
        if (shopItemInfo.itemId != null && !shopItemInfo.itemId.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 165), shopItemInfo.itemId);
        }
        if (shopItemInfo.imageUrl != null && !shopItemInfo.imageUrl.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 83), shopItemInfo.imageUrl);
        }
        if (shopItemInfo.title != null && !shopItemInfo.title.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 138), shopItemInfo.title);
        }
        if (shopItemInfo.price != null && !shopItemInfo.price.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 57), shopItemInfo.price);
        }
        return json;
    }
}
