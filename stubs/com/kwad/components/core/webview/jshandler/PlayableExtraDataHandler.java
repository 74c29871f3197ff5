// Stands for the Kuaishou ad SDK model PlayableExtraDataHandler (fields its JSON parsers read and write).
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;

public class PlayableExtraDataHandler implements JsonModel {
    public static class PlayableExtraDataInfo implements JsonModel {
        public String playableExtraData;
    }
}
