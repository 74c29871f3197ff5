/*
 * Answers each script call with the integer fixed at construction, wrapped in a param model and
 * returned through the callback's success path. The incoming string is ignored.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.TachikomaParam;
import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;
import com.oo.nativeutil.NativeStringLoader;

public final class IntValueSender implements BridgeHandler {
    private int value;

    public IntValueSender(int value) {
        this.value = value;
    }

    @Override
    public final void handleJsCall(String str, @NonNull BridgeCallback callback) {
        // A new model is built on each call, so no two answers share one instance.
        TachikomaParam tachikomaParam = new TachikomaParam();
        tachikomaParam.value = this.value;
        callback.onSuccess(tachikomaParam);
    }

    @Override
    @NonNull
    public final String getKey() {
        return NativeStringLoader.decodeString(new byte[]{}, 118);
    }

    @Override
    public final void onDestroy() {
    }
}
