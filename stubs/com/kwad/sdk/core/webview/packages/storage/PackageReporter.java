// Stands for the Kuaishou ad SDK's report of offline web package loads: each state or failure becomes a hybrid load message for the commercial log.
package com.kwad.sdk.core.webview.packages.storage;

import com.kwad.sdk.commercial.CommercialSender;
import com.kwad.sdk.commercial.ReportRequestBuilder;
import com.kwad.sdk.commercial.model.HybridLoadMsg;
import com.kwad.sdk.packages.model.AdPackageInfo;

public final class PackageReporter {
    public static void reportStatus(AdPackageInfo packageInfo, int state) {
        HybridLoadMsg msg = message(packageInfo);
        msg.state = state;
        CommercialSender.send(ReportRequestBuilder.obtain().setParam(msg));
    }

    public static void reportError(AdPackageInfo packageInfo, int loadType, int failState, String failReason) {
        HybridLoadMsg msg = message(packageInfo);
        msg.loadType = loadType;
        msg.failState = failState;
        msg.failReason = failReason;
        CommercialSender.send(ReportRequestBuilder.obtain().setParam(msg));
    }

    private static HybridLoadMsg message(AdPackageInfo packageInfo) {
        HybridLoadMsg msg = new HybridLoadMsg();
        msg.sceneId = packageInfo.packageId;
        msg.h5Version = packageInfo.version;
        msg.packageUrl = packageInfo.packageUrl;
        return msg;
    }
}
