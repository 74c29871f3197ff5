// Stands for the Kuaishou ad SDK's commercial log sender: writes each report to the log; nothing is sent.
package com.kwad.sdk.commercial;

import com.kwad.sdk.commercial.payload.CommercialReportInfo;
import com.kwad.sdk.core.log.Logger2;

public final class CommercialSender {
    public static void reportInfo(CommercialReportInfo info) {
        Logger2.d("CommercialSender", String.valueOf(info.toJson()));
    }

    public static void send(ReportRequestBuilder request) {
        Logger2.d("CommercialSender", request.reportType + " " + request.params + " " + (request.data == null ? "" : request.data.toJson()));
    }

    public static void report(ReportRequestBuilder request) {
        send(request);
    }
}
