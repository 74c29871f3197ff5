// Stands for the Kuaishou ad SDK's Tachikoma template host: what a template calls back on the page that shows it.
package com.kwad.components.core.webview.tachikoma;

import com.kwad.components.core.webview.jshandler.JsActionListener;
import com.kwad.components.core.webview.tachikoma.b.o;
import com.kwad.components.core.webview.tachikoma.b.p;
import com.kwad.components.core.webview.tachikoma.c.n;
import com.kwad.components.core.webview.tachikoma.c.u;
import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.components.ComponentHost;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.crash.a_2;
import com.kwad.sdk.core.webview.WebViewBinder;
import com.kwad.sdk.core.webview.jsbridge.model.JsCallResult;
import com.kwad.sdk.widget.TouchCoordsView;

public interface j {
    void a(a_2.a jsCall);

    void f(AdTemplate adTemplate);

    void a(ComponentHost component, WebViewBinder webView);

    void a(JsActionListener onJsActionListener);

    void a(o tachikomaEvent);

    void a(p tachikomaStateChangeEvent);

    void a(JsCallResult jsCallResult);

    void aC();

    void aD();

    void a(n tachikomaCallbackEvent);

    void a(u tachikomaResultEvent);

    void a(WebCloseStatus webCloseStatus);

    String getRegisterViewKey();

    TouchCoordsView getTouchCoordsView();
}
