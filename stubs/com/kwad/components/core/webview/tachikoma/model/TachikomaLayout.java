// Stands for the Kuaishou ad SDK model TachikomaLayout (fields its JSON parsers read and write).
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.JsonModel;

public class TachikomaLayout implements JsonModel {
    public int height;
}
