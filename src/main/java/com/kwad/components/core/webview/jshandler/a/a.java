/*
 * Parses a JSON request string into RequestParams and returns its resultValue as this handler's
 * answer, while getKey supplies the handler's key.
 */
package com.kwad.components.core.webview.jshandler.a;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class a extends com.kwad.components.core.webview.jshandler.e {
    @Override
    public final String bA(String str) {
        try {
            RequestParams requestParams = new RequestParams();
            // If parsing succeeds but leaves resultValue unset, the field keeps its default, so
            // the method also returns null.
            requestParams.parseJson(new JSONObject(str));
            return requestParams.resultValue;
        } catch (Throwable th) {
            // Unparseable input yields no value
            return null;
        }
    }

    @KsJson
    public static class RequestParams implements com.kwad.sdk.core.response.a.a {
        public String resultValue;
    }

    @Override
    @NonNull
    public final String getKey() {
        return NativeStringLoader.decodeString(new byte[]{}, 218);
    }
}
