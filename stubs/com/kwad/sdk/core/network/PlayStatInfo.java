// Stands for the Kuaishou ad SDK model PlayStatInfo (fields its JSON parsers read and write).
package com.kwad.sdk.core.network;

import com.kwad.sdk.core.JsonModel;

public class PlayStatInfo implements JsonModel {
    public long startTime;
    public long endTime;
    public long totalCost;
    public int stage;
    public long dnsStart;
    public long dnsCost;
    public long connectStart;
    public long connectCost;
    public long requestStart;
    public long requestCost;
    public long responseStart;
    public long responseCost;
    public long waitingCost;
    public long firstPackageCost;
    public long readCost;
    public long parseCost;
    public long callbackCost;
    public int retryCount;
    public String errorMessage;
    public int errorCode;
    public int result;
    public long responseSize;
    public String requestId;
    public int networkType;
    public int protocolType;
    public int cacheHit;
    public int hostIndex;
}
