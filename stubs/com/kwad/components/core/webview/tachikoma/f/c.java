// Stands for the Kuaishou ad SDK's template lifecycle listener: told when a template's view is made and when it goes.
package com.kwad.components.core.webview.tachikoma.f;

public interface c {
    void hk();

    void hs();
}
