package com.kwad.components.core.innerEc.live.bridge;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.webview.tachikoma.handler.BaseTkHandler;
import com.kwad.sdk.core.response.base.BaseJsonObject;
import com.oo.nativeutil.NativeStringLoader;

public final class LiveOpenHandler extends BaseTkHandler {
    @KsJson
    public static class LiveStateParams extends BaseJsonObject {
        public boolean enabled;

        public LiveStateParams setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public static LiveStateParams create() {
            return new LiveStateParams();
        }
    }

    @NonNull
    @Override
    public String getKey() {
        return NativeStringLoader.decodeString(new byte[]{}, 199);
    }
}
