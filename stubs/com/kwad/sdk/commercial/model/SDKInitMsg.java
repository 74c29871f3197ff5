// Stands for the Kuaishou ad SDK model SDKInitMsg (fields its JSON parsers read and write).
package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.b_2;

public class SDKInitMsg implements b_2 {
    public long launchIntervalTime;
    public long totalDurationTime;
    public int initStatus;
    public String errorReason;
    public int initCount;
    public int initProcess;
    public int initThread;
    public int intDynamicSDK;
    public int intBuildNumber;
}
