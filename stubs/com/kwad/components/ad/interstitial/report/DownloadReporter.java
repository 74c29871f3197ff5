// Stands for the Kuaishou ad SDK's interstitial material download reporter: each report goes to the commercial log.
package com.kwad.components.ad.interstitial.report;

import com.kwad.sdk.commercial.CommercialSender;
import com.kwad.sdk.commercial.ReportParamsFactory;
import com.kwad.sdk.commercial.ReportRequestBuilder;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class DownloadReporter {
    private static final DownloadReporter INSTANCE = new DownloadReporter();

    public static DownloadReporter getInstance() {
        return INSTANCE;
    }

    public void reportDownloadStart(AdTemplate adTemplate) {
        CommercialSender.send(ReportRequestBuilder.obtain().setParams(ReportParamsFactory.forTemplate(adTemplate))
                .setEventInfo("download_start", ""));
    }

    public void reportDownloadFailed(AdTemplate adTemplate, String msg) {
        CommercialSender.send(ReportRequestBuilder.obtain().setParams(ReportParamsFactory.forTemplate(adTemplate))
                .setEventInfo("download_failed", msg));
    }
}
