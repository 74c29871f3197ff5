// Stands for the Kuaishou ad SDK's Tachikoma template host: what a template calls back on the page that shows it.
package com.kwad.components.core.webview.tachikoma;

import com.kwad.components.core.webview.jshandler.JsActionListener;
import com.kwad.components.core.webview.tachikoma.bridge.TachikomaCallback;
import com.kwad.components.core.webview.tachikoma.handler.TachikomaConfigHandler;
import com.kwad.components.core.webview.tachikoma.handler.TachikomaEventHandler;
import com.kwad.components.core.webview.tachikoma.model.TachikomaConfig;
import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.components.ComponentHost;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.WebViewBinder;
import com.kwad.sdk.core.webview.jsbridge.model.JsCallResult;
import com.kwad.sdk.crash.a_2;
import com.kwad.sdk.widget.TouchCoordsView;

public interface TachikomaHost {
    TouchCoordsView getTouchCoordsView();

    void registerJsHandlers(ComponentHost componentHost, WebViewBinder webViewBinder);

    void onConfig(TachikomaConfig config);

    void onWebClose(WebCloseStatus webCloseStatus);

    void onCallback(TachikomaCallback callback);

    void bindJsActionListener(JsActionListener jsActionListener);

    void handleJsCall(a_2.a jsCall);

    void bindEventHandler(TachikomaEventHandler tachikomaEventHandler);

    void onJsResult(JsCallResult jsCallResult);

    void onConfigRequest(TachikomaConfigHandler handler);

    void updateAdTemplate(AdTemplate adTemplate);
}
