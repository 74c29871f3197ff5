// Stands for the Kuaishou ad SDK model TachikomaScene (fields its JSON parsers read and write).
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.JsonModel;

public class TachikomaScene implements JsonModel {
    public int scene;
}
