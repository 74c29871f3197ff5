// Stands for the Kuaishou ad SDK model JsConvertRequestInfo (fields its JSON parsers read and write).
package com.kwad.components.core.webview.jshandler.convert;

import com.kwad.sdk.core.JsonModel;

public class JsConvertRequestInfo implements JsonModel {
    public String requestData;
}
