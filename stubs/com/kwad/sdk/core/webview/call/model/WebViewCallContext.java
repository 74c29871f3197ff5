// Stands for the Kuaishou ad SDK model WebViewCallContext (fields its JSON parsers read and write).
package com.kwad.sdk.core.webview.call.model;

import com.kwad.sdk.core.JsonModel;

public class WebViewCallContext implements JsonModel {
}
