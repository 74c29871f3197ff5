// Stands for the Kuaishou ad SDK model ThreadConfig (fields its JSON parsers read and write).
package com.kwad.sdk.core.threads;

import com.kwad.sdk.core.JsonModel;

public class ThreadConfig implements JsonModel {
    public String name;
    public int coreCount;
    public int maxCount;
    public int queueSize;
    public int priority;
    public long keepAliveTime;
    public long delay;
    public long interval;
    public int threshold;
    public long timeout;
    public int mode;
}
