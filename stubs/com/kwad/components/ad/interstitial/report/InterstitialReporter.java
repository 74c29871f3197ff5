// Stands for the Kuaishou ad SDK's interstitial reporter: each step of a load (start, data, end, error) and each
// page event goes to the commercial log as an interstitial report.
package com.kwad.components.ad.interstitial.report;

import com.kwad.sdk.commercial.CommercialSender;
import com.kwad.sdk.commercial.ReportParamsFactory;
import com.kwad.sdk.commercial.ReportRequestBuilder;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class InterstitialReporter {
    private static final InterstitialReporter INSTANCE = new InterstitialReporter();

    public static InterstitialReporter getInstance() {
        return INSTANCE;
    }

    public void reportLoadStart(long posId) {
        InterstitialReportInfo info = new InterstitialReportInfo();
        info.status = 1;
        CommercialSender.send(ReportRequestBuilder.obtain().setEventInfo("load_start", String.valueOf(posId)).setParam(info));
    }

    public void reportLoadSuccess(AdTemplate adTemplate, boolean fromOffline) {
        send(adTemplate, 2, fromOffline);
    }

    public void reportLoadEnd(AdTemplate adTemplate, boolean fromOffline) {
        send(adTemplate, 3, fromOffline);
    }

    public void reportLoadError(int errorCode, String errorMsg, long posId) {
        InterstitialReportInfo info = new InterstitialReportInfo();
        info.status = 4;
        CommercialSender.send(ReportRequestBuilder.obtain().setEventInfo(String.valueOf(errorCode), errorMsg + " " + posId).setParam(info));
    }

    public void report(AdTemplate adTemplate, long actionType, long itemClickType) {
        InterstitialReportInfo info = info(adTemplate);
        info.actionType = actionType;
        info.itemClickType = itemClickType;
        CommercialSender.send(ReportRequestBuilder.obtain().setParams(ReportParamsFactory.forTemplate(adTemplate)).setParam(info));
    }

    private static void send(AdTemplate adTemplate, int status, boolean fromOffline) {
        InterstitialReportInfo info = info(adTemplate);
        info.status = status;
        info.type = fromOffline ? 1 : 0;
        CommercialSender.send(ReportRequestBuilder.obtain().setParams(ReportParamsFactory.forTemplate(adTemplate)).setParam(info));
    }

    private static InterstitialReportInfo info(AdTemplate adTemplate) {
        InterstitialReportInfo info = new InterstitialReportInfo();
        info.loadDataTime = adTemplate.loadDataTime;
        info.creativeId = AdTemplateHelper.getAdId(adTemplate);
        return info;
    }
}
