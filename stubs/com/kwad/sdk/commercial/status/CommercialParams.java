// Stands for the Kuaishou ad SDK model CommercialParams (fields its JSON parsers read and write).
package com.kwad.sdk.commercial.status;

import com.kwad.sdk.core.JsonModel;

public class CommercialParams implements JsonModel {
    public int status;
    public int errorCode;
    public String errorMsg;
    public String extraInfo;
    public int requestType;
}
