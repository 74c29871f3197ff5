/*
 * Maps the three int settings of an AdInfo.UnDownloadRegionConf (material jump, action bar and
 * describe bar types) to and from a JSONObject. parseJson and toJson only cast the model and
 * forward to parseFields and buildJson, which keep no state between calls.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;

import app.crypto.Base64DecryptorKt;

import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class UnDownloadRegionConfJsonParser implements JsonParser2 {
    /**
     * Null input leaves the fields unchanged. Otherwise each field is overwritten, with 0 when its
     * key is absent or not a number.
     */
    private static void parseFields(AdInfo.UnDownloadRegionConf unDownloadRegionConf, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        unDownloadRegionConf.materialJumpType = jsonObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 214));
        unDownloadRegionConf.actionBarType = jsonObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 18));
        unDownloadRegionConf.describeBarType = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 148));
    }

    /**
     * Uses the caller's object, or a new one when it is null, and returns it. A type of 0 is
     * treated as unset and not written. With materialJumpType 2, actionBarType 0 and
     * describeBarType 5, the result gains two keys.
     */
    private static JSONObject buildJson(AdInfo.UnDownloadRegionConf unDownloadRegionConf, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        int materialJumpType = unDownloadRegionConf.materialJumpType;
        if (materialJumpType != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 40), materialJumpType);
        }
        int actionBarType = unDownloadRegionConf.actionBarType;
        if (actionBarType != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 46), actionBarType);
        }
        int describeBarType = unDownloadRegionConf.describeBarType;
        if (describeBarType != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 172), describeBarType);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseFields((AdInfo.UnDownloadRegionConf) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return buildJson((AdInfo.UnDownloadRegionConf) model, jsonObject);
    }
}
