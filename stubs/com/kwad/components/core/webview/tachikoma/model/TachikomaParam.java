// Stands for the Kuaishou ad SDK model TachikomaParam (fields its JSON parsers read and write).
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.JsonModel;

public class TachikomaParam implements JsonModel {
    public int version;
    public int value;
}
