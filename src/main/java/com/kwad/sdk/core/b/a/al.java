/*
 * Copies an AdInfo.AdMaterialInfo to and from a JSONObject. The public a and b overrides of d_2
 * cast the generic model and hand it to private static helpers: a reads fields from JSON and b
 * writes them back. Reading rebuilds the feature list on each call and has
 * MaterialFeature.parseJson fill each element. Writing omits derivativeMaterialType when it is
 * zero.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;

import java.util.ArrayList;
import java.util.List;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONArray;
import org.json.JSONObject;

public final class al implements d_2 {
    /**
     * Casting throws ClassCastException if the model passed in is not an AdMaterialInfo.
     */
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((AdInfo.AdMaterialInfo) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((AdInfo.AdMaterialInfo) jsonModel, json);
    }

    private static void a(AdInfo.AdMaterialInfo adMaterialInfo, JSONObject json) {
        if (json != null) {
            // A missing or non-numeric value falls back to a default parsed from a decoded string,
            // and new Integer throws NumberFormatException if that string is not an integer.
            adMaterialInfo.materialType = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 78), new Integer(Base64DecryptorKt.decodeBase64(new byte[]{}, 10)).intValue());
            adMaterialInfo.videoVoice = json.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 55), new Boolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 65)).booleanValue());
            // The list is replaced rather than appended to, so it is empty, not null, when the
            // array key is absent.
            adMaterialInfo.materialFeatureList = new ArrayList();
            JSONArray array = json.optJSONArray(Base64DecryptorKt.decodeBase64(new byte[]{}, 105));
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    com.kwad.sdk.core.response.a.a materialFeature = new AdInfo.AdMaterialInfo.MaterialFeature();
                    materialFeature.parseJson(array.optJSONObject(i));
                    ((List) adMaterialInfo.materialFeatureList).add(materialFeature);
                }
            }
            // With no default given, optInt yields 0 when the key is absent, and b treats 0 as
            // unset and leaves the key out.
            adMaterialInfo.derivativeMaterialType = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 47));
        }
    }

    private static JSONObject b(AdInfo.AdMaterialInfo adMaterialInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        com.kwad.sdk.utils.JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 187), adMaterialInfo.materialType);
        com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 26), adMaterialInfo.videoVoice);
        com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 179), adMaterialInfo.materialFeatureList);
        if (adMaterialInfo.derivativeMaterialType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 251), adMaterialInfo.derivativeMaterialType);
        }
        return json;
    }
}
