/*
 * Bridge handler that notifies an optional CloseListener on every page call and ignores the call's
 * parameters and callback.
 */
package com.kwad.components.core.innerEc.live.bridge;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;

import app.crypto.Base64DecryptorKt;

public final class LiveCallbackHandler implements BridgeHandler {
    private final CloseListener closeListener;

    public LiveCallbackHandler(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    public void handleJsCall(String jsonParams, @NonNull BridgeCallback callback) {
        // A null listener makes each call a no-op, and the callback is never answered in either
        // case.
        if (closeListener != null) {
            closeListener.onClose();
        }
    }

    @NonNull
    @Override
    public String getKey() {
        return Base64DecryptorKt.decodeBase64(new byte[]{}, 62);
    }

    /**
     * The handler holds no resources, so there is nothing to release.
     */
    @Override
    public void onDestroy() {

    }

    public interface CloseListener {
        void onClose();
    }
}
