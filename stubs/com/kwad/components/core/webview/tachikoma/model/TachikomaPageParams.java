// Stands for the Kuaishou ad SDK model TachikomaPageParams (fields its JSON parsers read and write).
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.JsonModel;

public class TachikomaPageParams implements JsonModel {
    public String url;
    public String title;
    public boolean enabled;
}
