// Stands for the Kuaishou ad SDK's Tachikoma JS result handler: a template's JS result, parsed, goes to its callback.
package com.kwad.components.core.webview.tachikoma.handler;

import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;
import com.kwad.sdk.core.webview.jsbridge.model.JsCallResult;

import org.json.JSONException;
import org.json.JSONObject;

public class TachikomaJsListener implements BridgeHandler {
    private final TachikomaJsListenerCallback callback;

    public TachikomaJsListener(TachikomaJsListenerCallback callback) {
        this.callback = callback;
    }

    @Override
    public String getKey() {
        return "jsResult";
    }

    @Override
    public void handleJsCall(String params, BridgeCallback bridgeCallback) {
        try {
            JsCallResult result = new JsCallResult();
            result.parseJson(new JSONObject(params));
            callback.onResult(result);
            bridgeCallback.onSuccess(null);
        } catch (JSONException e) {
            bridgeCallback.onError(-1, e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
    }

    public interface TachikomaJsListenerCallback {
        void onResult(JsCallResult result);
    }
}
