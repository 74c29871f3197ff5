// Stands for the Kuaishou ad SDK model KeyValueHandler (fields its JSON parsers read and write).
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;

public class KeyValueHandler implements JsonModel {
    public static class KeyValueArgs implements JsonModel {
        public String key;
        public String value;
    }
}
