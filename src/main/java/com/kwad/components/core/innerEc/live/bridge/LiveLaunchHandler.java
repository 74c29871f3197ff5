/*
 * Provides its lookup key and inherits all call handling from BaseTkHandler.
 */
package com.kwad.components.core.innerEc.live.bridge;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.handler.BaseTkHandler;

import app.crypto.Base64DecryptorKt;

public final class LiveLaunchHandler extends BaseTkHandler {
    @NonNull
    @Override
    public String getKey() {
        return Base64DecryptorKt.decodeBase64(new byte[]{}, 0);
    }
}
