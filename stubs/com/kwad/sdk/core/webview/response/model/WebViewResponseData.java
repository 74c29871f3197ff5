// Stands for the Kuaishou ad SDK model WebViewResponseData (fields its JSON parsers read and write).
package com.kwad.sdk.core.webview.response.model;

import com.kwad.sdk.core.JsonModel;

public class WebViewResponseData implements JsonModel {
    public int status;
    public String contentEncoding;
    public String contentType;
    public String statusText;
    public WebViewInfo webViewInfo;
}
