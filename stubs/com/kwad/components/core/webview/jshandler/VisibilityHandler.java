// Stands for the Kuaishou ad SDK model VisibilityHandler (fields its JSON parsers read and write).
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;

public class VisibilityHandler implements JsonModel {
    public static class ViewVisibilityInfo implements JsonModel {
        public int visibility;
    }
}
