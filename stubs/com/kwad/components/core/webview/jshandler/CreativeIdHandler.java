// Stands for the Kuaishou ad SDK model CreativeIdHandler (fields its JSON parsers read and write).
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;

public class CreativeIdHandler implements JsonModel {
    public static class CreativeIdInfo implements JsonModel {
        public long creativeId;
    }
}
