// Stands for the Kuaishou ad SDK model PermissionHandler (fields its JSON parsers read and write).
package com.kwad.components.core.webview.jshandler.permission;

import com.kwad.sdk.core.JsonModel;

public class PermissionHandler implements JsonModel {
    public static class PermissionParams implements JsonModel {
        public String text;
    }
}
