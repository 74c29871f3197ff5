// Stands for the Kuaishou ad SDK model WebCloseStatus (fields its JSON parsers read and write).
package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.JsonModel;

public class WebCloseStatus implements JsonModel {
    public boolean interactSuccess;
    public int closeType;
}
