/*
 * Pushes a boolean status to the script side as an integer model through the base notify call.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.webview.tachikoma.handler.BaseTkHandler;
import com.kwad.sdk.core.response.base.JsonModel;

import app.crypto.Base64DecryptorKt;

public final class StatusHandler extends BaseTkHandler {

    @KsJson
    public static class StatusInfo2 extends JsonModel {
        public int status;
    }

    @KsJson
    public static class Result extends JsonModel {
        public int status;
        public String errorMsg;
    }

    public final void sendStatus(boolean status) {
        StatusInfo2 statusInfo2 = new StatusInfo2();
        // Maps true to 1 and false to 0.
        statusInfo2.status = status ? 1 : 0;
        notifyJs(statusInfo2);
    }

    @Override
    @NonNull
    public final String getKey() {
        return Base64DecryptorKt.decodeBase64(new byte[]{}, 29);
    }
}
