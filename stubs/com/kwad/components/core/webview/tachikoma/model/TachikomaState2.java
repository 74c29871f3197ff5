// Stands for the Kuaishou ad SDK model TachikomaState2 (fields its JSON parsers read and write).
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.JsonModel;

public class TachikomaState2 implements JsonModel {
    public boolean value;
}
