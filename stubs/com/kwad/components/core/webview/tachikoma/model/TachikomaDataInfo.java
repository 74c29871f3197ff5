// Stands for the Kuaishou ad SDK model TachikomaDataInfo (fields its JSON parsers read and write).
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.JsonModel;

public class TachikomaDataInfo implements JsonModel {
    public String data;
}
