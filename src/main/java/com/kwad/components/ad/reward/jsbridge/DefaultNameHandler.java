/*
 * Sends a model holding a fixed default name to the script side each time sendDefaultName is
 * called.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.webview.tachikoma.handler.BaseTkHandler;
import com.kwad.sdk.core.response.base.JsonModel;
import com.oo.nativeutil.NativeStringLoader;

public final class DefaultNameHandler extends BaseTkHandler {
    @Override
    @NonNull
    public final String getKey() {
        return NativeStringLoader.decodeString(new byte[]{}, 83);
    }

    @KsJson
    public static class NameInfo extends JsonModel {
        /**
         * Each new instance starts with the same fixed value, so every send carries identical
         * content.
         */
        public String name = NativeStringLoader.decodeString(new byte[]{}, 213);
    }

    public final void sendDefaultName() {
        notifyJs(new NameInfo());
    }
}
