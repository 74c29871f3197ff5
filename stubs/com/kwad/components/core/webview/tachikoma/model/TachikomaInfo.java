// Stands for the Kuaishou ad SDK model TachikomaInfo (fields its JSON parsers read and write).
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.JsonModel;

public class TachikomaInfo implements JsonModel {
    public int value;
    public boolean enabled;
}
