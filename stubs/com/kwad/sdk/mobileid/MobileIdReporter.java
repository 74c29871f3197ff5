// Stands for the Kuaishou ad SDK's mobile id reporter: each step of the token and uaid fetch becomes a UaidInfo
// for the commercial log (nothing is sent).
package com.kwad.sdk.mobileid;

import android.content.Context;

import com.kwad.sdk.commercial.CommercialSender;
import com.kwad.sdk.commercial.ReportRequestBuilder;
import com.kwad.sdk.mobileid.model.CMTokenResponse;
import com.kwad.sdk.mobileid.model.UaidTokenResponse;

public final class MobileIdReporter {
    public static void reportTokenStart(Context context, MobileIdStatus status) {
        send(status(status));
    }

    public static void reportTokenResult(Context context, MobileIdStatus status) {
        send(status(status));
    }

    public static void reportTokenResponse(Context context, CMTokenResponse response) {
        UaidInfo info = new UaidInfo();
        info.result = response.result;
        info.token = response.getResultToken();
        send(info);
    }

    public static void reportTokenError(Context context, int errorCode, String error) {
        send(error(errorCode, error));
    }

    public static void reportUaidResponse(Context context, UaidTokenResponse response) {
        UaidInfo info = new UaidInfo();
        info.result = response.result;
        info.uaid = response.uaid;
        send(info);
    }

    public static void reportUaidError(Context context, int errorCode, String error) {
        send(error(errorCode, error));
    }

    private static UaidInfo status(MobileIdStatus status) {
        UaidInfo info = new UaidInfo();
        info.status = status.success ? 1 : 0;
        info.errorMsg = status.message;
        return info;
    }

    private static UaidInfo error(int errorCode, String error) {
        UaidInfo info = new UaidInfo();
        info.errorCode = String.valueOf(errorCode);
        info.errorMsg = error;
        return info;
    }

    private static void send(UaidInfo info) {
        CommercialSender.send(ReportRequestBuilder.obtain().setParam(info));
    }
}
