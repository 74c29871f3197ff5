// Stands for the Kuaishou ad SDK model JsMessageHandler (fields its JSON parsers read and write).
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;

public class JsMessageHandler implements JsonModel {
    public static class JsMessageParams implements JsonModel {
        public String message;
    }
}
