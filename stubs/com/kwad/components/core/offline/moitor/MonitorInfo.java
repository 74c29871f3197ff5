// Stands for the Kuaishou ad SDK model MonitorInfo (fields its JSON parsers read and write).
package com.kwad.components.core.offline.moitor;

import com.kwad.sdk.core.JsonModel;

public class MonitorInfo implements JsonModel {
    public String target;
    public long size;
    public long count;
    public long duration;
    public String message;
}
