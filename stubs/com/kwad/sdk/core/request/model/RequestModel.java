// Stands for the Kuaishou ad SDK model RequestModel (fields its JSON parsers read and write).
package com.kwad.sdk.core.request.model;

import com.kwad.sdk.core.JsonModel;

public class RequestModel implements JsonModel {
    public String label;
    public String detail;
    public int level;
    public int operatorType;
}
