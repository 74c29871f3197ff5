// Stands for the Kuaishou ad SDK model TachikomaModeHandler (fields its JSON parsers read and write).
package com.kwad.components.core.webview.tachikoma.bridge;

import com.kwad.sdk.core.JsonModel;

public class TachikomaModeHandler implements JsonModel {
    public static class TachikomaInfo implements JsonModel {
        public int mode;
    }
}
