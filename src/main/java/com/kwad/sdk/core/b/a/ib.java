/*
 * Reads and writes a LiveRewardInfo as JSON for the d_2 interface: reward time in seconds, amount,
 * type and verified flag. The overrides cast the b_2 model and delegate, so a model of another
 * class throws ClassCastException. Parsing changes the given object in place. Serializing emits
 * only non-default fields, so a round trip leaves defaults unchanged.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.LiveRewardInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class ib implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((LiveRewardInfo) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((LiveRewardInfo) model, jSONObject);
    }

    /**
     * Returns at once on a null JSON. Otherwise every field is overwritten, and missing keys yield
     * 0L, 0 or false.
     */
    private static void a(LiveRewardInfo liveRewardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        liveRewardInfo.rewardTimeSecond = jSONObject.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 114));
        // optLong cuts off the fraction of a JSON number, so 2.9 is stored as 2.
        liveRewardInfo.rewardAmount = jSONObject.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 116));
        liveRewardInfo.rewardType = jSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 92));
        liveRewardInfo.rewardVerified = jSONObject.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 157));
    }

    /**
     * Reuses the target object or creates one, then returns it so the caller gets the filled
     * object back.
     */
    private static JSONObject b(LiveRewardInfo liveRewardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Each test against 0 works as a default check; a rewardTimeSecond of 30 is written, while
        // 0 is dropped and later parsed back as 0.
        if (liveRewardInfo.rewardTimeSecond != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 106), liveRewardInfo.rewardTimeSecond);
        }
        if (liveRewardInfo.rewardAmount != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 47), liveRewardInfo.rewardAmount);
        }
        if (liveRewardInfo.rewardType != 0) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 204), liveRewardInfo.rewardType);
        }
        // Only a true flag is written, and an absent key reads back as false.
        if (liveRewardInfo.rewardVerified) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 153), liveRewardInfo.rewardVerified);
        }
        return jSONObject;
    }
}
