// Stands for the Kuaishou ad SDK model JsLiveStatusInfo (fields its JSON parsers read and write).
package com.kwad.components.core.webview.jshandler.live;

import com.kwad.sdk.core.JsonModel;

public class JsLiveStatusInfo implements JsonModel {
    public int showLiveStatus;
    public int showLiveStyle;
}
