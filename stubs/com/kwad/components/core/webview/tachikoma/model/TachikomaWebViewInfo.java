// Stands for the Kuaishou ad SDK model TachikomaWebViewInfo (fields its JSON parsers read and write).
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.JsonModel;

public class TachikomaWebViewInfo implements JsonModel {
    public int type;
}
