// Stands for the Kuaishou ad SDK model ActionHandler (fields its JSON parsers read and write).
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;

public class ActionHandler implements JsonModel {
    public static class ActionInfo implements JsonModel {
        public int type;
        public int value;
    }
}
