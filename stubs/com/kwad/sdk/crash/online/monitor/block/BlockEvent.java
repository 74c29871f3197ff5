// Stands for the Kuaishou ad SDK model BlockEvent (fields its JSON parsers read and write).
package com.kwad.sdk.crash.online.monitor.block;

import java.util.List;
import com.kwad.sdk.core.JsonModel;

public class BlockEvent implements JsonModel {
    public long blockDuration;
    public long blockTimeThreshold;
    public long blockLoopInterval;
    public long calcBlockOverhead;
    public String currentActivity;
    public String processName;
    public List stackTraceSample;
    public static class Info implements JsonModel {
        public long duration;
        public int repeatCount;
        public boolean finished;
        public String stackTrace;
        public long timestamp;
    }
}
