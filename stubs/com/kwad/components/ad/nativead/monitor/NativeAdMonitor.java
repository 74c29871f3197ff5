// Stands for the Kuaishou ad SDK model NativeAdMonitor (fields its JSON parsers read and write).
package com.kwad.components.ad.nativead.monitor;

import com.kwad.sdk.core.JsonModel;

public class NativeAdMonitor implements JsonModel {
    public static class NativeReportMsg implements JsonModel {
        public int state;
        public String containerType;
        public String containerName;
        public int height;
        public int width;
    }
}
