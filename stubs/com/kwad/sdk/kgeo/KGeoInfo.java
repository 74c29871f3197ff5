// Stands for the Kuaishou ad SDK model KGeoInfo (fields its JSON parsers read and write).
package com.kwad.sdk.kgeo;

import com.kwad.sdk.core.JsonModel;

public class KGeoInfo implements JsonModel {
    public double latitude;
    public double longitude;
    public int range;
    public int rate;
}
