// Stands for the Kuaishou ad SDK model AdLogStatusInfo (fields its JSON parsers read and write).
package com.kwad.sdk.core.adlog.model;

import com.kwad.sdk.core.JsonModel;

public class AdLogStatusInfo implements JsonModel {
    public int status;
    public int sourceType;
    public int retryCount;
    public int level;
    public String message;
    public int durationMs;
    public int errorCode;
    public long timestamp;
    public boolean success;
}
