// Stands for the Kuaishou ad SDK's load convert report: a load's start and the number of ads it got go to the commercial log.
package com.kwad.sdk.commercial.convert;

import com.kwad.sdk.commercial.CommercialSender;
import com.kwad.sdk.commercial.ReportParamsFactory;
import com.kwad.sdk.commercial.ReportRequestBuilder;
import com.kwad.sdk.internal.api.SceneImpl;

public final class CommercialConvertReporter {
    public static void reportStart(SceneImpl scene) {
        CommercialSender.send(ReportRequestBuilder.obtain().setParams(ReportParamsFactory.forAdStyle(scene.adStyle))
                .setEventInfo("load_start", String.valueOf(scene.posId)));
    }

    public static void reportResult(SceneImpl scene, int adCount) {
        CommercialSender.send(ReportRequestBuilder.obtain().setParams(ReportParamsFactory.forAdStyle(scene.adStyle))
                .setEventInfo("load_result", String.valueOf(adCount)));
    }
}
