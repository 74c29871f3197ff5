// Stands for the Kuaishou ad SDK model WebViewInfo (fields its JSON parsers read and write).
package com.kwad.components.core.webview.model;

import com.kwad.sdk.core.JsonModel;

public class WebViewInfo implements JsonModel {
    public String key;
    public String value;
    public int type;
    public String extra;
}
