// Stands for the Kuaishou ad SDK model ShowParams (fields its JSON parsers read and write).
package com.kwad.components.core.webview.jshandler.show;

import com.kwad.sdk.core.JsonModel;

public class ShowParams implements JsonModel {
    public int showType;
}
