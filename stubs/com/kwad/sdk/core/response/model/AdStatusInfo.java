// Stands for the Kuaishou ad SDK model AdStatusInfo (fields its JSON parsers read and write).
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.b_2;

public class AdStatusInfo implements b_2 {
    public boolean loadFromCache;
    public long loadDataTime;
    public long downloadFinishTime;
    public int downloadType;
    public long downloadSize;
    public int downloadStatus;
}
