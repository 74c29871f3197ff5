// Stands for the Kuaishou ad SDK model JsDataThreeInfo (fields its JSON parsers read and write).
package com.kwad.components.core.webview.jshandler.content;

import com.kwad.sdk.core.JsonModel;

public class JsDataThreeInfo implements JsonModel {
    public String data;
}
