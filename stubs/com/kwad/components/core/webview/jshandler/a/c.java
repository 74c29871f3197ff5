// Stands for the Kuaishou ad SDK's listener that the page-close bridge handler notifies.
package com.kwad.components.core.webview.jshandler.a;

public interface c {
    void us();
}
