// Stands for the Kuaishou ad SDK model DrawAdInfo (fields its JSON parsers read and write).
package com.kwad.components.ad.draw.model;

import com.kwad.sdk.core.JsonModel;

public class DrawAdInfo implements JsonModel {
    public int status;
    public String methodName;
    public int materialType;
    public String materialUrl;
    public int adNum;
    public long loadTime;
    public long renderTime;
    public long costTime;
    public int renderType;
    public int extraType;
    public int adStyle;
}
