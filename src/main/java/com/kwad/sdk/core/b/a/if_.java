/*
 * Converts the model cast to com.kwad.components.ad.fullscreen.b.b to and from JSON for the d_2
 * interface; its shown fields are the long jV and the int jW. The overrides cast the model and
 * delegate to static helpers. Each field is written only when nonzero, and parsing reads a missing
 * key as 0, so zero values round-trip unchanged.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class if_ implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((com.kwad.components.ad.fullscreen.b.b) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((com.kwad.components.ad.fullscreen.b.b) model, jSONObject);
    }

    /**
     * A null JSON returns at once; otherwise both fields are overwritten.
     */
    private static void a(com.kwad.components.ad.fullscreen.b.b fullscreenExtraInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        fullscreenExtraInfo.jV = jSONObject.optLong(NativeStringLoader.decodeString(new byte[]{}, 18));
        fullscreenExtraInfo.jW = jSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 69));
    }

    private static JSONObject b(com.kwad.components.ad.fullscreen.b.b fullscreenExtraInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A jV of 5000 is written and a jV of 0 is skipped; the same rule applies to jW.
        if (fullscreenExtraInfo.jV != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 174), fullscreenExtraInfo.jV);
        }
        if (fullscreenExtraInfo.jW != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 179), fullscreenExtraInfo.jW);
        }
        return jSONObject;
    }
}
