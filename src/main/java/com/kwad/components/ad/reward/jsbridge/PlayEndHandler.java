/*
 * Forwards a play-end call from the script side to a listener set by the owner. It ignores the
 * payload and never answers the callback, and destroy clears the listener.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;

import app.crypto.Base64DecryptorKt;

public final class PlayEndHandler implements BridgeHandler {
    private PlayEndListener listener;

    public interface PlayEndListener {
        void onPlayEnd();
    }

    public final void setListener(PlayEndListener playEndListener) {
        this.listener = playEndListener;
    }

    @Override
    @NonNull
    public final String getKey() {
        return Base64DecryptorKt.decodeBase64(new byte[]{}, 90);
    }

    @Override
    public final void onDestroy() {
        this.listener = null;
    }

    @Override
    public final void handleJsCall(String str, @NonNull BridgeCallback callback) {
        // Read into a local once, so the null check and the call use the same value even if the
        // listener is reset in between.
        PlayEndListener playEndListener = this.listener;
        if (playEndListener != null) {
            playEndListener.onPlayEnd();
        }
    }
}
