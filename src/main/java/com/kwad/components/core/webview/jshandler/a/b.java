/*
 * Turns any bridge call into a single us() notification to a listener on the UI thread. It ignores
 * the call's argument and never answers the callback. onDestroy drops the listener, so later
 * calls, and any tasks already posted, do nothing.
 */
package com.kwad.components.core.webview.jshandler.a;

import androidx.annotation.NonNull;

import com.kwad.sdk.utils.ThreadUtils;
import com.oo.nativeutil.NativeStringLoader;

public final class b implements com.kwad.sdk.core.webview.bridge.BridgeHandler {
    /**
     * Set in the constructor and nulled by onDestroy, which is why the posted task checks it
     * before use.
     */
    private c aoG;

    public b(c listener) {
        this.aoG = listener;
    }

    @Override
    public final void onDestroy() {
        this.aoG = null;
    }

    @Override
    public final void handleJsCall(final String str, @NonNull com.kwad.sdk.core.webview.bridge.BridgeCallback callback) {
        // The listener is notified on the UI thread; it may have been cleared by onDestroy
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (b.this.aoG != null) {
                    b.this.aoG.us();
                }
            }
        });
    }

    @Override
    @NonNull
    public final String getKey() {
        return NativeStringLoader.decodeString(new byte[]{}, 186);
    }
}
