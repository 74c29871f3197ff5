/*
 * Converts the model cast to com.kwad.components.core.innerEc.live.config.net.g to and from JSON
 * for the d_2 interface. That model holds two nested models and one int. Parsing builds fresh
 * nested b and a objects and lets each parse its own sub-object. Serializing hands those nested
 * objects to JsonUtils.putJsonModel and writes the int only when it is nonzero.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class ic implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((com.kwad.components.core.innerEc.live.config.net.g) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((com.kwad.components.core.innerEc.live.config.net.g) model, jSONObject);
    }

    /**
     * A null JSON keeps the existing nested objects and int.
     */
    private static void a(com.kwad.components.core.innerEc.live.config.net.g liveConfigHolder, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Every parse replaces any previous nested instance with a new one, even when the matching
        // key is missing; in that case optJSONObject passes null to parseJson.
        liveConfigHolder.Uz = new com.kwad.components.core.innerEc.live.config.net.b();
        liveConfigHolder.Uz.parseJson(jSONObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 151)));
        liveConfigHolder.UA = new com.kwad.components.core.innerEc.live.config.net.a();
        liveConfigHolder.UA.parseJson(jSONObject.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 220)));
        // A missing or non-numeric value gives 0, which the serializer leaves out again.
        liveConfigHolder.UB = jSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 185));
    }

    private static JSONObject b(com.kwad.components.core.innerEc.live.config.net.g liveConfigHolder, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The nested models are passed on without a check, so how a null one is handled is up to
        // JsonUtils.putJsonModel.
        JsonUtils.putJsonModel(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 60), liveConfigHolder.Uz);
        JsonUtils.putJsonModel(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 102), liveConfigHolder.UA);
        if (liveConfigHolder.UB != 0) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 75), liveConfigHolder.UB);
        }
        return jSONObject;
    }
}
