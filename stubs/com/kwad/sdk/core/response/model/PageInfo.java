// Stands for the Kuaishou ad SDK model PageInfo (fields its JSON parsers read and write).
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;

public class PageInfo implements JsonModel {
    public int pageType;
}
