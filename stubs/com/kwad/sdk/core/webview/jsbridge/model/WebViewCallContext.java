// Stands for the Kuaishou ad SDK model WebViewCallContext (fields its JSON parsers read and write).
package com.kwad.sdk.core.webview.jsbridge.model;

import com.kwad.sdk.core.JsonModel;

public class WebViewCallContext implements JsonModel {
    public double x;
    public double y;
    public int width;
    public int height;
}
