// Stands for the Kuaishou ad SDK model CrashMonitorInfo (fields its JSON parsers read and write).
package com.kwad.sdk.crash.online.monitor.config;

import java.util.List;
import com.kwad.sdk.core.JsonModel;

public class CrashMonitorInfo implements JsonModel {
    public List matchList;
    public List filterList;
    public List targetList;
    public List ignoreList;
    public List stackItems;
    public int maxCount;
    public int interval;
    public double sampleRate;
    public int errorCode;
}
