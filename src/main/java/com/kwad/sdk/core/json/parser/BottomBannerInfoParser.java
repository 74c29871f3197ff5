/*
 * Maps the two int fields of AdMatrixInfo.BottomBannerInfo to and from a JSONObject. parseJson and
 * toJson cast the model and delegate to readJson and writeJson, with keys from decoder calls.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.oo00O0o0;

import org.json.JSONObject;

public final class BottomBannerInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readJson((AdMatrixInfo.BottomBannerInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeJson((AdMatrixInfo.BottomBannerInfo) model, json);
    }

    private static void readJson(AdMatrixInfo.BottomBannerInfo bottomBannerInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt gives 0 for a missing or non-numeric value, so a field written as 0 (left out)
        // reads back as 0.
        bottomBannerInfo.bannerSizeType = json.optInt(oo00O0o0.oo00O0o0(new byte[]{}, 182));
        bottomBannerInfo.bannerAdType = json.optInt(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 88));
    }

    private static JSONObject writeJson(AdMatrixInfo.BottomBannerInfo bottomBannerInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero values add no key. For example, a bannerSizeType of 0 writes nothing and reads back
        // as 0 through optInt.
        if (bottomBannerInfo.bannerSizeType != 0) {
            JsonUtils.putValue(json, oo00O0o0.oo00O0o0(new byte[]{}, 179), bottomBannerInfo.bannerSizeType);
        }
        if (bottomBannerInfo.bannerAdType != 0) {
            JsonUtils.putValue(json, oo00O0o0.oo00O0o0(new byte[]{}, 5), bottomBannerInfo.bannerAdType);
        }
        return json;
    }
}
