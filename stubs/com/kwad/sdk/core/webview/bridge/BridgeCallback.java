// Stands for the Kuaishou ad SDK's web page bridge callback: the answer to a JS call.
package com.kwad.sdk.core.webview.bridge;

import com.kwad.sdk.core.JsonModel;

public interface BridgeCallback {
    void onSuccess(JsonModel result);

    void onError(int code, String message);
}
