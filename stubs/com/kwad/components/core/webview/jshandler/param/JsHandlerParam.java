// Stands for the Kuaishou ad SDK model JsHandlerParam (fields its JSON parsers read and write).
package com.kwad.components.core.webview.jshandler.param;

import com.kwad.sdk.core.JsonModel;

public class JsHandlerParam implements JsonModel {
    public long creativeId;
    public int adStyle;
}
