/*
 * Reads and writes the id and status integers of a result model through a JSONObject, with a()
 * leaving the model untouched on null input and b() creating the object when none is given.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.components.core.webview.jshandler.at.a;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class bi implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a result = (a) jsonModel;
        if (json == null) {
            return;
        }
        result.id = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 215));
        result.status = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 237));
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        a result = (a) jsonModel;
        if (json == null) {
            json = new JSONObject();
        }
        // Zero is treated as unset and omitted; since optInt returns 0 for a missing key, id 0
        // still reads back as 0.
        if (result.id != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 140), result.id);
        }
        if (result.status != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 104), result.status);
        }
        return json;
    }
}
