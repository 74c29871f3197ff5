// Stands for the Kuaishou ad SDK model WebViewInfo (fields its JSON parsers read and write).
package com.kwad.sdk.core.webview.info.model;

import com.kwad.sdk.core.JsonModel;

public class WebViewInfo implements JsonModel {
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
}
