// Stands for the Kuaishou ad SDK model TachikomaInfo2 (fields its JSON parsers read and write).
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.JsonModel;

public class TachikomaInfo2 implements JsonModel {
    public String content;
}
