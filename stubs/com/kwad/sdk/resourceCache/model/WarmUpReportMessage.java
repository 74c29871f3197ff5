// Stands for the Kuaishou ad SDK model WarmUpReportMessage (fields its JSON parsers read and write).
package com.kwad.sdk.resourceCache.model;

import com.kwad.sdk.core.b_2;

public class WarmUpReportMessage implements b_2 {
    public int downloadStatus;
    public int resourceType;
    public String resourceKey;
    public String url;
    public String localItems;
    public String configItems;
    public long freeDisk;
}
