// Stands for the Kuaishou ad SDK's load duration report: how long a load of an ad style took goes to the commercial log.
package com.kwad.sdk.commercial.convert;

import com.kwad.sdk.commercial.CommercialSender;
import com.kwad.sdk.commercial.ReportParamsFactory;
import com.kwad.sdk.commercial.ReportRequestBuilder;

public final class CommercialTimeReporter {
    public static void reportDuration(int adStyle, long durationMillis, int stage) {
        CommercialSender.send(ReportRequestBuilder.obtain().setParams(ReportParamsFactory.forAdStyle(adStyle))
                .setEventInfo("load_duration_" + stage, String.valueOf(durationMillis)));
    }
}
