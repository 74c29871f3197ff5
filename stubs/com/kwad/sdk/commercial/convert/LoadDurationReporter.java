// Stands for the Kuaishou ad SDK's load duration report under the name the reward load gives it (see CommercialTimeReporter).
package com.kwad.sdk.commercial.convert;

public final class LoadDurationReporter {
    public static void report(int adStyle, long durationMillis, int stage) {
        CommercialTimeReporter.reportDuration(adStyle, durationMillis, stage);
    }
}
