// Stands for the Kuaishou ad SDK model TachikomaState (fields its JSON parsers read and write).
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.JsonModel;

public class TachikomaState implements JsonModel {
    public boolean enabled;
}
