// Stands for the Kuaishou ad SDK model JsBridgeHandlers (fields its JSON parsers read and write).
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;

public class JsBridgeHandlers implements JsonModel {
    public static class JsBridgeResult implements JsonModel {
        public int resultCode;
    }
}
