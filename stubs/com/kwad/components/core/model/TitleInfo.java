// Stands for the Kuaishou ad SDK model TitleInfo (fields its JSON parsers read and write).
package com.kwad.components.core.model;

import com.kwad.sdk.core.JsonModel;

public class TitleInfo implements JsonModel {
    public String title;
    public String subTitle;
    public String ctaTitle;
}
