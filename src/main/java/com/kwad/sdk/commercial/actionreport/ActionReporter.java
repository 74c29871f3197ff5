/*
 * Reports ad download and install lifecycle events. Each public method builds a DownloadEventModel
 * with its own action-type code (1 to 10), binds the template and hands it to sendReport. The
 * two-argument sendReport passes needPerf as false, while the download and install error methods
 * pass true directly. The three-argument sendReport decides the report type and sample rate and
 * catches every Throwable, so no public method throws from sending.
 */
package com.kwad.sdk.commercial.actionreport;

import com.kwad.sdk.commercial.CommercialSender;
import com.kwad.sdk.commercial.ReportParamsFactory;
import com.kwad.sdk.commercial.ReportRequestBuilder;
import com.kwad.sdk.commercial.payload.CommercialReportInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

public final class ActionReporter {
  public static void reportAdClick(final AdTemplate adTemplate) {
    // Action type 1; the two-argument overload sends it on the sampled path.
    sendReport(adTemplate, DownloadEventModel.obtain().setActionType(1).bindTemplate(adTemplate));
  }

  private static void sendReport(final AdTemplate adTemplate, CommercialReportInfo reportInfo) {
    sendReport(adTemplate, false, reportInfo);
  }

  public static void reportDownloadStart(final AdTemplate adTemplate) {
    sendReport(adTemplate,
        DownloadEventModel.obtain().setActionType(3).bindTemplate(adTemplate));
  }

  public static void reportOpenApp(final AdTemplate adTemplate) {
    // mInstallApkFromSDK takes precedence over mClickOpenAppStore, so with both true clickType is
    // 1, and with neither it is 0.
    final int clickType;
    if (adTemplate.mInstallApkFromSDK) {
      clickType = 1;
    } else if (adTemplate.mClickOpenAppStore) {
      clickType = 2;
    } else {
      clickType = 0;
    }
    sendReport(adTemplate,
        DownloadEventModel.obtain().setActionType(10).setClickType(clickType).bindTemplate(adTemplate));
  }

  public static void reportDownloadComplete(final AdTemplate adTemplate) {
    sendReport(adTemplate,
        DownloadEventModel.obtain().setActionType(4).bindTemplate(adTemplate));
  }

  public static void reportDownloadStatus(final AdTemplate adTemplate) {
    sendReport(adTemplate,
        DownloadEventModel.obtain().setActionType(5).bindTemplate(adTemplate));
  }

  public static void reportDuration(final AdTemplate adTemplate, final long duration) {
    sendReport(adTemplate,
        DownloadEventModel.obtain().setActionType(2).setDuration(duration).bindTemplate(adTemplate));
  }

  public static void reportDownloadFailed(final AdTemplate adTemplate) {
    // Delegates with location 100002 and an empty message, which routes the event through the
    // needPerf path.
    reportDownloadError(adTemplate, 100002, "");
  }

  public static void reportDownloadError(final AdTemplate adTemplate,
                                         int location, String errorMsg) {
    // The caller's location becomes the error code, so reportDownloadFailed ends up sending error
    // code 100002.
    final CommercialReportInfo reportInfo = DownloadEventModel.obtain().setActionType(6)
        .bindTemplate(adTemplate)
        .setErrorCode(location)
        .setErrorMsg(errorMsg);
    sendReport(adTemplate, true, reportInfo);
  }

  public static void reportInstallStart(final AdTemplate adTemplate) {
    // The install source is 1 when mInstallApkFormUser is true and 2 otherwise.
    sendReport(adTemplate,
        DownloadEventModel.obtain()
            .setActionType(7)
            .setInstallSource(adTemplate.mInstallApkFormUser ? 1 : 2)
            .bindTemplate(adTemplate));
  }

  public static void reportInstallError(final AdTemplate adTemplate,
                                        int location, String errorMsg) {
    // Action type 9 carries the constant error code 100003 and the caller's message.
    final CommercialReportInfo reportInfo = DownloadEventModel.obtain()
        .setActionType(9)
        .setInstallSource(adTemplate.mInstallApkFormUser ? 1 : 2)
        .bindTemplate(adTemplate)
        .setErrorCode(100003)
        .setErrorMsg(errorMsg);
    sendReport(adTemplate, true, reportInfo);
  }

  public static void reportInstallComplete(final AdTemplate adTemplate) {
    // Uses the same precedence as reportOpenApp: SDK install gives 1, app-store click gives 2,
    // otherwise 0.
    final int clickType;
    if (adTemplate.mInstallApkFromSDK) {
      clickType = 1;
    } else if (adTemplate.mClickOpenAppStore) {
      clickType = 2;
    } else {
      clickType = 0;
    }
    sendReport(adTemplate,
        DownloadEventModel.obtain()
            .setActionType(8)
            .setInstallSource(adTemplate.mInstallApkFormUser ? 1 : 2)
            .setClickType(clickType)
            .bindTemplate(adTemplate));
  }

  // Error reports are always sent; other events are sampled at a lower rate.
  private static void sendReport(final AdTemplate adTemplate, boolean needPerf,
                                 CommercialReportInfo reportInfo) {
    // needPerf selects both the report type and the sample rate, 1.0 when true and 0.1 when false.
    try {
      CommercialSender.send(ReportRequestBuilder.obtain()
          .setReportType(needPerf
              ? NativeStringLoader.load(new byte[]{}, 166)
              : Base64DecryptorKt.decrypt(new byte[]{}, 151))
          .setSampleRate(needPerf ? 1.0 : 0.1)
          .setParams(ReportParamsFactory.forTemplate(adTemplate))
          .addParam(Base64DecryptorKt.decrypt(new byte[]{}, 45),
              NativeStringLoader.load(new byte[]{}, 52))
          .setParam(reportInfo));
    } catch (Throwable throwable) {
      ServiceProvider.reportSdkCaughtException(throwable);
    }
  }
}
