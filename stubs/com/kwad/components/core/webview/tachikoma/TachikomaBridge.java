// Stands for the Kuaishou ad SDK's Tachikoma bridge of a page: binds the page's template to its ad result and host;
// no template engine runs here, so binding registers the host's JS handlers and asks it for its config.
package com.kwad.components.core.webview.tachikoma;

import android.app.Activity;
import android.content.Context;

import com.kwad.components.core.webview.tachikoma.handler.TachikomaConfigHandler;
import com.kwad.sdk.components.ComponentHost;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.WebViewBinder;

import java.util.List;

public class TachikomaBridge {
    private final long templateId;
    private final Context context;
    private TachikomaHost host;

    public TachikomaBridge(long templateId, Context context) {
        this.templateId = templateId;
        this.context = context;
    }

    public void bind(Activity activity, AdResultData adResultData, TachikomaHost host) {
        this.host = host;
        WebViewBinder binder = new WebViewBinder();
        List<AdTemplate> templates = adResultData == null ? null : adResultData.getAdTemplateList();
        binder.mAdTemplate = templates == null || templates.isEmpty() ? null : templates.get(0);
        host.registerJsHandlers(new ComponentHost(), binder);
        host.onConfigRequest(new TachikomaConfigHandler());
    }

    public void release() {
        host = null;
    }
}
