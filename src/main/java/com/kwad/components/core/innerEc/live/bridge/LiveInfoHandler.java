/*
 * Bridge handler that answers every page call with the LiveInfo given at construction and ignores
 * the call's parameters.
 */
package com.kwad.components.core.innerEc.live.bridge;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.handler.BaseTkHandler;
import com.kwad.sdk.core.response.model.LiveInfo;
import com.kwad.sdk.core.webview.bridge.BridgeCallback;

import app.crypto.Base64DecryptorKt;

public final class LiveInfoHandler extends BaseTkHandler {
    private final LiveInfo liveInfo;

    public LiveInfoHandler(LiveInfo liveInfo) {
        this.liveInfo = liveInfo;
    }

    @Override
    public void handleJsCall(String str, @NonNull BridgeCallback callback) {
        // The constructor's value goes straight to onSuccess on every call, with no null check.
        callback.onSuccess(liveInfo);
    }

    @NonNull
    @Override
    public String getKey() {
        return Base64DecryptorKt.decodeBase64(new byte[]{}, 5);
    }
}
