/*
 * Pushes an ad template state object to the script side through the base handler, under the key
 * returned by getKey. It holds no state of its own.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.handler.BaseTkHandler;
import com.kwad.components.core.webview.tachikoma.model.AdTemplateState;

import app.crypto.Base64DecryptorKt;

public final class AdTemplateStateHandler extends BaseTkHandler {
    public final void sendState(AdTemplateState state) {
        super.notifyJs(state);
    }

    @Override
    @NonNull
    public final String getKey() {
        return Base64DecryptorKt.decodeBase64(new byte[]{}, 200);
    }
}
