// Stands for the Kuaishou ad SDK model TkMessageInfo (fields its JSON parsers read and write).
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.JsonModel;

public class TkMessageInfo implements JsonModel {
    public String message;
}
