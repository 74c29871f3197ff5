// Stands for the Kuaishou ad SDK model PosInfo (fields its JSON parsers read and write).
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;

public class PosInfo implements JsonModel {
    public long posId;
    public int posType;
    public boolean enabled;
    public long timestamp;
    public int status;
    public int sourceType;
}
