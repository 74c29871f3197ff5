// Stands for the Kuaishou ad SDK model WebViewLoadMsg (fields its JSON parsers read and write).
package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.JsonModel;

public class WebViewLoadMsg implements JsonModel {
    public String url;
    public int state;
    public String interval;
    public String failReason;
    public String costTime;
}
