// Stands for the Kuaishou ad SDK model CrashMonitorInfo2 (fields its JSON parsers read and write).
package com.kwad.sdk.crash.online.monitor.model;

import com.kwad.sdk.core.JsonModel;

public class CrashMonitorInfo2 implements JsonModel {
    public CrashMonitorInfo crashMonitorInfo;
}
