// Stands for the Kuaishou ad SDK model TachikomaCallback (fields its JSON parsers read and write).
package com.kwad.components.core.webview.tachikoma.bridge;

import com.kwad.sdk.core.JsonModel;

public class TachikomaCallback implements JsonModel {
    public boolean enabled;
}
