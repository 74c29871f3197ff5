/*
 * Maps com.kwad.components.core.webview.jshandler.a.e.a to and from a JSONObject through its one
 * string field, ase. It uses the same cast-and-delegate pattern as the other d_2 implementations
 * in this package.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class li implements d_2 {
    /**
     * A null JSON is ignored. A missing key gives an empty string, and a JSON null value is also
     * turned into one.
     */
    private static void a(com.kwad.components.core.webview.jshandler.a.e.a saveFileParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        saveFileParams.ase = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 71));
        if (JSONObject.NULL.toString().equals(saveFileParams.ase)) {
            saveFileParams.ase = "";
        }
    }

    /**
     * Adds ase only when it is non-null and non-empty, so an empty model leaves the JSON object
     * empty, whether it is new or the one passed in.
     */
    private static JSONObject b(com.kwad.components.core.webview.jshandler.a.e.a saveFileParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = saveFileParams.ase;
        if (str != null && !str.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 46), saveFileParams.ase);
        }
        return jSONObject;
    }

    @Override
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        a((com.kwad.components.core.webview.jshandler.a.e.a) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        return b((com.kwad.components.core.webview.jshandler.a.e.a) jsonModel, jSONObject);
    }
}
