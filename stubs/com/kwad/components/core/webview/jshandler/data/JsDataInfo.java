// Stands for the Kuaishou ad SDK model JsDataInfo (fields its JSON parsers read and write).
package com.kwad.components.core.webview.jshandler.data;

import com.kwad.sdk.core.JsonModel;

public class JsDataInfo implements JsonModel {
    public String data;
}
