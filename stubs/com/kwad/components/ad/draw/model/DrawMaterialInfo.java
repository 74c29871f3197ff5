// Stands for the Kuaishou ad SDK model DrawMaterialInfo (fields its JSON parsers read and write).
package com.kwad.components.ad.draw.model;

import com.kwad.sdk.core.JsonModel;

public class DrawMaterialInfo implements JsonModel {
    public int status;
    public int materialType;
    public String materialUrl;
    public long costTime;
}
