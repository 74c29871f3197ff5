// Stands for the Kuaishou ad SDK model ConvertParams (fields its JSON parsers read and write).
package com.kwad.sdk.commercial.convert;

import com.kwad.sdk.core.JsonModel;

public class ConvertParams implements JsonModel {
    public String methodName;
    public boolean flagOne;
    public int adNum;
    public boolean flagTwo;
    public String extraInfo;
    public String adSource;
}
