// Stands for the Kuaishou ad SDK model CommercialResult (fields its JSON parsers read and write).
package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.JsonModel;

public class CommercialResult implements JsonModel {
    public int status;
    public int resultCode;
    public String url;
    public String message;
    public String extra;
}
