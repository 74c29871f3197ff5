/*
 * Reads the text field of a JSON request and passes it, with a fixed string and the weakly held
 * context, to p.a. The callback gets success when p.a returns true and error -1 when it returns
 * false. If the context is gone, nothing happens.
 */
package com.kwad.components.core.webview.jshandler.a;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.utils.p;
import com.oo.nativeutil.NativeStringLoader;

import java.lang.ref.WeakReference;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class f implements com.kwad.sdk.core.webview.bridge.BridgeHandler {
    private final WeakReference<Context> asb;

    public f(Context context) {
        this.asb = new WeakReference<>(context);
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void handleJsCall(String str, @NonNull com.kwad.sdk.core.webview.bridge.BridgeCallback callback) {
        // Unlike handlers that post results to the UI thread, this one answers the callback
        // directly on whatever thread called handleJsCall.
        Context context;
        try {
            if (this.asb.get() != null) {
                context = (Context) this.asb.get();
            } else {
                context = null;
            }
            if (context != null) {
                a params = new a();
                params.parseJson(new JSONObject(str));
                // A throw from the JSON parse or from p.a skips both branches, so the page
                // receives neither success nor error.
                if (p.a(context, Base64DecryptorKt.decodeBase64(new byte[]{}, 137), params.text)) {
                    callback.onSuccess(null);
                } else {
                    callback.onError(-1, Base64DecryptorKt.decodeBase64(new byte[]{}, 19));
                }
            }
        } catch (Throwable th) {
            // Failures are ignored and no callback is made
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return NativeStringLoader.decodeString(new byte[]{}, 4);
    }

    @KsJson
    public static class a extends com.kwad.sdk.core.response.base.JsonModel {
        /**
         * Filled from the request JSON. It stays null if the field is absent and is passed to p.a
         * unchanged.
         */
        public String text;
    }
}
