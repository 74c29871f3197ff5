// Stands for the Kuaishou ad SDK model TkDisplayInfo (fields its JSON parsers read and write).
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.JsonModel;

public class TkDisplayInfo implements JsonModel {
    public boolean visible;
    public int type;
}
