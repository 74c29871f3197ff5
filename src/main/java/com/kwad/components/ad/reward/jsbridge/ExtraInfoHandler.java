/*
 * Pushes an extra-info model to the script side through the base handler's notify call, under the
 * key from getKey. It keeps no state.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.handler.BaseTkHandler;
import com.kwad.components.core.webview.tachikoma.model.ExtraInfo;

import app.crypto.Base64DecryptorKt;

public final class ExtraInfoHandler extends BaseTkHandler {
    public final void sendExtraInfo(ExtraInfo extraInfo) {
        super.notifyJs(extraInfo);
    }

    @Override
    @NonNull
    public final String getKey() {
        return Base64DecryptorKt.decodeBase64(new byte[]{}, 78);
    }
}
