// Stands for the Kuaishou ad SDK's component host of a template's web view: the JS handlers registered on it, by key.
package com.kwad.sdk.components;

import com.kwad.sdk.core.webview.bridge.BridgeHandler;

import java.util.LinkedHashMap;
import java.util.Map;

public class ComponentHost {
    private final Map<String, BridgeHandler> handlers = new LinkedHashMap<>();

    public void registerJsHandler(BridgeHandler handler) {
        handlers.put(handler.getKey(), handler);
    }
}
