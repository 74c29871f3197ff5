// Stands for the Kuaishou ad SDK model JsLoadTypeInfo (fields its JSON parsers read and write).
package com.kwad.components.core.webview.jshandler.load;

import com.kwad.sdk.core.JsonModel;

public class JsLoadTypeInfo implements JsonModel {
    public int loadType;
}
