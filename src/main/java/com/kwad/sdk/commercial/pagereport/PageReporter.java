/*
 * Reports page lifecycle events built from PageEventModel: page type 1 for start, 2 for end and 4
 * for error. reportPageFailure delegates to reportPageError with an empty device status and a
 * fixed message. The three-argument sendReport attaches the template to the payload and sends it,
 * sampling start and end at 0.01 and errors at 1.0. That sendReport has no try of its own, so each
 * public method wraps its call and forwards failures to ServiceProvider.
 */
package com.kwad.sdk.commercial.pagereport;

import com.kwad.sdk.commercial.CommercialSender;
import com.kwad.sdk.commercial.ReportParamsFactory;
import com.kwad.sdk.commercial.ReportRequestBuilder;
import com.kwad.sdk.commercial.payload.CommercialReportInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

public final class PageReporter {
  public static void reportPageStart(final AdTemplate adTemplate,
                                     final String deviceStatus,
                                     final String adStatus,
                                     int location, int pageStatus) {
    try {
      // Maps deviceStatus to the first tag, adStatus to the second tag, location to the first code
      // and pageStatus to the second code.
      sendReport(adTemplate, PageEventModel.obtain()
          .setPageType(1)
          .setFirstTag(deviceStatus)
          .setSecondTag(adStatus)
          .setFirstCode(location)
          .setSecondCode(pageStatus));
    } catch (Throwable throwable) {
      ServiceProvider.reportSdkCaughtException(throwable);
    }
  }

  private static void sendReport(final AdTemplate adTemplate,
                                 final CommercialReportInfo reportInfo) {
    sendReport(adTemplate, false, reportInfo);
  }

  public static void reportPageEnd(final AdTemplate adTemplate,
                                   final String deviceStatus,
                                   final String adStatus,
                                   int location, int pageStatus) {
    try {
      sendReport(adTemplate, PageEventModel.obtain()
          .setPageType(2)
          .setFirstTag(deviceStatus)
          .setSecondTag(adStatus)
          .setFirstCode(location)
          .setSecondCode(pageStatus));
    } catch (Throwable throwable) {
      ServiceProvider.reportSdkCaughtException(throwable);
    }
  }

  // Error reports are always sent; other events are sampled at a lower rate.
  private static void sendReport(final AdTemplate adTemplate, boolean needPerf,
                                 final CommercialReportInfo reportInfo) {
    // The payload builders never bind the template, so it is attached here before sending.
    reportInfo.setAdTemplate(adTemplate);
    CommercialSender.send(ReportRequestBuilder.obtain()
        .setReportType(needPerf
            ? Base64DecryptorKt.decrypt(new byte[]{}, 11)
            : NativeStringLoader.load(new byte[]{}, 241))
        .setSampleRate(needPerf ? 1.0 : 0.01)
        .setParams(ReportParamsFactory.forTemplate(adTemplate))
        .addParam(NativeStringLoader.load(new byte[]{}, 228),
            Base64DecryptorKt.decrypt(new byte[]{}, 32))
        .setParam(reportInfo));
  }

  public static void reportPageError(final AdTemplate adTemplate,
                                     final String deviceStatus,
                                     final String adStatus,
                                     int location,
                                     int pageStatus,
                                     String errorMsg) {
    try {
      // Passes needPerf true, so the error report uses a sample rate of 1.0 and the constant error
      // code 100006.
      sendReport(adTemplate, true, PageEventModel.obtain()
          .setPageType(4)
          .setFirstTag(deviceStatus)
          .setSecondTag(adStatus)
          .setFirstCode(location)
          .setSecondCode(pageStatus)
          .setErrorCode(100006)
          .setErrorMsg(errorMsg));
    } catch (Throwable throwable) {
      ServiceProvider.reportSdkCaughtException(throwable);
    }
  }

  public static void reportPageFailure(final AdTemplate adTemplate,
                                       final String adStatus,
                                       int location,
                                       int pageStatus) {
    try {
      // Sends an empty device status. The outer try also covers the loading of the message string.
      reportPageError(adTemplate, "", adStatus, location, pageStatus,
          NativeStringLoader.load(new byte[]{}, 54));
    } catch (Throwable throwable) {
      ServiceProvider.reportSdkCaughtException(throwable);
    }
  }
}
