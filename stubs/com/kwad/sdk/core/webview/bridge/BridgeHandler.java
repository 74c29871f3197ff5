// Stands for the Kuaishou ad SDK's web page bridge handler: answers the JS calls named by its key.
package com.kwad.sdk.core.webview.bridge;

public interface BridgeHandler {
    String getKey();

    void handleJsCall(String params, BridgeCallback callback);

    void onDestroy();
}
