// Stands for the Kuaishou ad SDK model TachikomaAction (fields its JSON parsers read and write).
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.JsonModel;

public class TachikomaAction implements JsonModel {
    public String actionContent;
    public int actionType;
    public int actionFlag;
    public String actionExtra;
}
