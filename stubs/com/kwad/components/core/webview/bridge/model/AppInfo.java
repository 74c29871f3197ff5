// Stands for the Kuaishou ad SDK model AppInfo (fields its JSON parsers read and write).
package com.kwad.components.core.webview.bridge.model;

import com.kwad.sdk.core.JsonModel;

public class AppInfo implements JsonModel {
    public String url;
    public String packageName;
}
