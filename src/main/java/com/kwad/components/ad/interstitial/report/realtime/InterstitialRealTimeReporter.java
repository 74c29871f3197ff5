/*
 * Sends real-time commercial reports for interstitial ads, one static method per kind of event.
 * Each method fills an InterstitialRealTimeInfo payload with the fields its event needs, then
 * hands CommercialSender.report a ReportRequestBuilder carrying its own event id and tag pair, a
 * ratio of 1.0, the interstitial business type and the real-time report type. Every method catches
 * any Throwable and passes it to ServiceProvider.reportSdkCaughtException, so a reporting failure
 * never reaches the caller. The singleton reached through getInstance holds no state, and all
 * reporting is done through static methods.
 */
package com.kwad.components.ad.interstitial.report.realtime;

import com.kwad.components.ad.interstitial.report.realtime.model.InterstitialRealTimeInfo;
import com.kwad.sdk.commercial.CommercialSender;
import com.kwad.sdk.commercial.ReportRequestBuilder;
import com.kwad.sdk.commercial.payload.CommercialReportInfo;
import com.kwad.sdk.core.network.NetworkError;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;
import com.kwai.adclient.kscommerciallogger.model.ReportType;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

public final class InterstitialRealTimeReporter {
    /**
     * The constructor is private so the only instance is the one created by InstanceHolder.
     */
    private InterstitialRealTimeReporter() {
    }

    /**
     * The JVM initializes this nested class, and so creates the instance, once, on the first call
     * to its getInstance.
     */
    public static final class InstanceHolder {
        private static final InterstitialRealTimeReporter instance = new InterstitialRealTimeReporter();

        public static InterstitialRealTimeReporter getInstance() {
            return instance;
        }
    }

    public static InterstitialRealTimeReporter getInstance() {
        return InstanceHolder.getInstance();
    }

    public static void reportAdTemplate(AdTemplate adTemplate) {
        try {
            // The payload is declared as the base type, so each setter call casts it back to
            // InterstitialRealTimeInfo.
            CommercialReportInfo payload = new InterstitialRealTimeInfo();
            ((InterstitialRealTimeInfo) payload).setAdTemplate(adTemplate);
            // This event carries only the ad template, with no error message, render type or
            // material URL.
            CommercialSender.report(ReportRequestBuilder.create()
                    .setEventId(NativeStringLoader.decodeString(new byte[]{}, 188))
                    .setRatio(1.0d)
                    .setTags(Base64DecryptorKt.decodeBase64(new byte[]{}, 238), Base64DecryptorKt.decodeBase64(new byte[]{}, 240))
                    .setBusinessType(BusinessType.AD_INTERSTITIAL)
                    .setPayload(payload)
                    .setReportType(ReportType.REAL_TIME));
        } catch (Throwable e) {
            // Catching Throwable keeps an exception raised while building or sending this report
            // from reaching the caller; it is forwarded as an SDK exception instead.
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * The message is sent together with the template so the error can be matched to the ad that
     * produced it.
     */
    public static void reportErrorMessage(String msg, AdTemplate adTemplate) {
        try {
            CommercialReportInfo payload = new InterstitialRealTimeInfo();
            ((InterstitialRealTimeInfo) payload).setAdTemplate(adTemplate);
            ((InterstitialRealTimeInfo) payload).setErrorMsg(msg);
            CommercialSender.report(ReportRequestBuilder.create()
                    .setEventId(Base64DecryptorKt.decodeBase64(new byte[]{}, 69))
                    .setRatio(1.0d)
                    .setTags(Base64DecryptorKt.decodeBase64(new byte[]{}, 237), NativeStringLoader.decodeString(new byte[]{}, 107))
                    .setBusinessType(BusinessType.AD_INTERSTITIAL)
                    .setPayload(payload)
                    .setReportType(ReportType.REAL_TIME));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportRenderInfo(AdTemplate adTemplate) {
        try {
            InterstitialRealTimeInfo payload = new InterstitialRealTimeInfo();
            // This chain reads each nested level in turn; a null at any level throws a
            // NullPointerException, which the catch forwards as an SDK exception, and then no
            // render event is sent.
            payload.setRenderType(AdTemplateHelper.getAdInfo(adTemplate).adMatrixInfo.adDataV2.interstitialCardInfo.renderType);
            payload.setAdTemplate(adTemplate);
            CommercialSender.report(ReportRequestBuilder.create()
                    .setEventId(NativeStringLoader.decodeString(new byte[]{}, 8))
                    .setRatio(1.0d)
                    .setTags(Base64DecryptorKt.decodeBase64(new byte[]{}, 104), NativeStringLoader.decodeString(new byte[]{}, 51))
                    .setBusinessType(BusinessType.AD_INTERSTITIAL)
                    .setPayload(payload)
                    .setReportType(ReportType.REAL_TIME));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Unlike reportErrorMessage, this event also carries the material URL taken from the
     * template's ad info, so the failing asset can be identified.
     */
    public static void reportErrorWithMaterial(String msg, AdTemplate adTemplate) {
        try {
            AdInfo info = AdTemplateHelper.getAdInfo(adTemplate);
            InterstitialRealTimeInfo payload = new InterstitialRealTimeInfo();
            payload.setAdTemplate(adTemplate);
            payload.setErrorMsg(msg);
            // The URL comes from the AdInfo read above, not from the payload, so it is set
            // independently of setAdTemplate.
            payload.setMaterialUrl(AdInfoHelper.getMaterialUrl(info));
            CommercialSender.report(ReportRequestBuilder.create()
                    .setEventId(NativeStringLoader.decodeString(new byte[]{}, 203))
                    .setRatio(1.0d)
                    .setTags(NativeStringLoader.decodeString(new byte[]{}, 250), Base64DecryptorKt.decodeBase64(new byte[]{}, 174))
                    .setBusinessType(BusinessType.AD_INTERSTITIAL)
                    .setPayload(payload)
                    .setReportType(ReportType.REAL_TIME));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Only the error code is copied from networkError and no ad template is attached; a null
     * networkError throws inside the try and is forwarded as a caught exception.
     */
    public static void reportNetworkError(NetworkError networkError) {
        try {
            CommercialReportInfo payload = new InterstitialRealTimeInfo();
            ((InterstitialRealTimeInfo) payload).setErrorCode(networkError.errorCode);
            // Each event id and tag pair here differs from the other methods' so the server can
            // tell network failures apart from ad-level errors.
            CommercialSender.report(ReportRequestBuilder.create()
                    .setEventId(NativeStringLoader.decodeString(new byte[]{}, 175))
                    .setRatio(1.0d)
                    .setTags(NativeStringLoader.decodeString(new byte[]{}, 83), NativeStringLoader.decodeString(new byte[]{}, 38))
                    .setBusinessType(BusinessType.AD_INTERSTITIAL)
                    .setPayload(payload)
                    .setReportType(ReportType.REAL_TIME));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }
}
