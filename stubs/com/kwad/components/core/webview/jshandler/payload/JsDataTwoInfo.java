// Stands for the Kuaishou ad SDK model JsDataTwoInfo (fields its JSON parsers read and write).
package com.kwad.components.core.webview.jshandler.payload;

import com.kwad.sdk.core.JsonModel;

public class JsDataTwoInfo implements JsonModel {
    public String data;
}
