/*
 * Copies the two button titles of
 * AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo between the model and a
 * JSONObject for the d_2 interface. The public overrides cast the b_2 model to that type and
 * delegate to static helpers. Unlike the zero-skipping serializers beside it, this one writes both
 * titles on every call.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class ia implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo) model, jSONObject);
    }

    /**
     * A null JSON returns early and keeps the current titles.
     */
    private static void a(AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo liveReservationPlayEndInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The second argument of optString is the fallback used when the key is absent, so a
        // missing title becomes that decoded default rather than an empty string.
        liveReservationPlayEndInfo.detailBtnTitle = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 131), new String(Base64DecryptorKt.decodeBase64(new byte[]{}, 58)));
        liveReservationPlayEndInfo.reservationBtnTitle = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 69), new String(Base64DecryptorKt.decodeBase64(new byte[]{}, 191)));
    }

    private static JSONObject b(AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo liveReservationPlayEndInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // There is no emptiness check, so an empty or default title is still put into the output.
        JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 33), liveReservationPlayEndInfo.detailBtnTitle);
        JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 113), liveReservationPlayEndInfo.reservationBtnTitle);
        return jSONObject;
    }
}
