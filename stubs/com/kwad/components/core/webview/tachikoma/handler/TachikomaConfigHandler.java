// Stands for the Kuaishou ad SDK's Tachikoma config handler: sends the host's config to the template.
package com.kwad.components.core.webview.tachikoma.handler;

import com.kwad.components.core.webview.tachikoma.model.TachikomaConfig;

public class TachikomaConfigHandler {
    public TachikomaConfig sentConfig;

    public void sendConfig(TachikomaConfig config) {
        sentConfig = config;
    }
}
