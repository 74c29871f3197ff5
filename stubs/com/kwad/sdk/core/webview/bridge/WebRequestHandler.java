// Stands for the Kuaishou ad SDK model WebRequestHandler (fields its JSON parsers read and write).
package com.kwad.sdk.core.webview.bridge;

import com.kwad.sdk.core.JsonModel;

public class WebRequestHandler implements JsonModel {
    public static class WebViewRequest implements JsonModel {
        public String url;
        public String method;
        public String params;
    }
}
