// Stands for the Kuaishou ad SDK model WebPageParams (fields its JSON parsers read and write).
package com.kwad.components.core.webview.model;

import com.kwad.sdk.core.JsonModel;

public class WebPageParams implements JsonModel {
    public String url;
    public String title;
    public String params;
}
