// Stands for the Kuaishou ad SDK model OfflineMonitorInfo (fields its JSON parsers read and write).
package com.kwad.components.core.offline.moitor;

import com.kwad.sdk.core.JsonModel;

public class OfflineMonitorInfo implements JsonModel {
    public String componentName;
    public long startTime;
    public long duration;
    public long threshold;
    public String extraInfo;
}
