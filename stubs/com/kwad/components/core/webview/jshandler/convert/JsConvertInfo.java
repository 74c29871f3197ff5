// Stands for the Kuaishou ad SDK model JsConvertInfo (fields its JSON parsers read and write).
package com.kwad.components.core.webview.jshandler.convert;

import com.kwad.sdk.core.JsonModel;

public class JsConvertInfo implements JsonModel {
    public int pageType;
    public int convertType;
    public int sourceType;
    public String convertId;
    public int convertCount;
}
