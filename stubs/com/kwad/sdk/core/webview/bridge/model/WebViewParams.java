// Stands for the Kuaishou ad SDK model WebViewParams (fields its JSON parsers read and write).
package com.kwad.sdk.core.webview.bridge.model;

import com.kwad.sdk.core.JsonModel;

public class WebViewParams implements JsonModel {
    public com.kwad.sdk.core.response.model.AdTemplate adTemplate;
    public String llsid;
    public String extra;
}
