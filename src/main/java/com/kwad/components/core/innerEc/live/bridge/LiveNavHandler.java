/*
 * Only its key is defined here, and everything else comes from BaseTkHandler.
 */
package com.kwad.components.core.innerEc.live.bridge;

import com.kwad.components.core.webview.tachikoma.handler.BaseTkHandler;

import app.crypto.Base64DecryptorKt;

public final class LiveNavHandler extends BaseTkHandler {
    @Override
    public String getKey() {
        return Base64DecryptorKt.decodeBase64(new byte[]{}, 188);
    }
}
