// Stands for the Kuaishou ad SDK model WebViewCallData (fields its JSON parsers read and write).
package com.kwad.sdk.core.webview.jsbridge.model;

import com.kwad.sdk.core.JsonModel;

public class WebViewCallData implements JsonModel {
}
