// Stands for the Kuaishou ad SDK's listener of a web page's JS actions.
package com.kwad.components.core.webview.jshandler;

public interface JsActionListener {
}
