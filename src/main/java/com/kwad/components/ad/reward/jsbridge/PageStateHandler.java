/*
 * Ignores the call's payload and callback and only invokes onAction. onAction is empty here, so
 * any behaviour comes from a subclass that overrides it.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;
import com.oo.nativeutil.NativeStringLoader;

public class PageStateHandler implements BridgeHandler {

    private Listener listener;

    public interface Listener {
    }

    public void onAction() {
    }

    @Override
    @NonNull
    public final String getKey() {
        return NativeStringLoader.decodeString(new byte[]{}, 37);
    }

    @Override
    public final void handleJsCall(String str, @NonNull BridgeCallback callback) {
        // The callback is never answered, whatever onAction does.
        onAction();
    }

    @Override
    public final void onDestroy() {
        this.listener = null;
    }
}
