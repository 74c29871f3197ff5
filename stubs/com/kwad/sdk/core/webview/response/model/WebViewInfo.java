// Stands for the Kuaishou ad SDK model WebViewInfo (fields its JSON parsers read and write).
package com.kwad.sdk.core.webview.response.model;

import com.kwad.sdk.core.JsonModel;

public class WebViewInfo implements JsonModel {
}
