// Stands for the Kuaishou ad SDK model PageAdInfo (fields its JSON parsers read and write).
package com.kwad.components.core.page.model;

import com.kwad.sdk.core.JsonModel;

public class PageAdInfo implements JsonModel {
    public int adStyle;
    public int adSubStyle;
}
