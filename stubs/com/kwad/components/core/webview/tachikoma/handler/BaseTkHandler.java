// Stands for the Kuaishou ad SDK's Tachikoma bridge handler base: keeps the page's callback and sends models to it.
package com.kwad.components.core.webview.tachikoma.handler;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;

public abstract class BaseTkHandler implements BridgeHandler {
    protected BridgeCallback jsCallback;

    @Override
    public void handleJsCall(String params, BridgeCallback callback) {
        this.jsCallback = callback;
    }

    public void notifyJs(JsonModel model) {
        callJs(model);
    }

    public void callJs(JsonModel model) {
        if (jsCallback != null) {
            jsCallback.onSuccess(model);
        }
    }

    @Override
    public void onDestroy() {
        jsCallback = null;
    }
}
