// Stands for the Kuaishou ad SDK model AdLogDetailInfo (fields its JSON parsers read and write).
package com.kwad.sdk.core.adlog.model;

import com.kwad.sdk.core.JsonModel;

public class AdLogDetailInfo implements JsonModel {
    public int status;
    public String logId;
    public int sourceType;
    public int interval;
    public int retryCount;
}
