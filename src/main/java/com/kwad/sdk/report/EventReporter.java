/*
 * Sends an AppInfoList payload through CommercialSender as a COMMON-category report with a fixed
 * tag, fixed event info and a sample rate of 1.0.
 */
package com.kwad.sdk.report;

import com.kwad.sdk.commercial.CommercialSender;
import com.kwad.sdk.commercial.ReportRequestBuilder;
import com.kwad.sdk.report.model.AppInfoList;
import com.kwai.adclient.kscommerciallogger.model.LogCategory;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

public class EventReporter {
    /**
     * Built once, when the class loads, from a decoded prefix followed by the class's simple name.
     */
    public static final String TAG = new StringBuilder(Base64DecryptorKt.decrypt(new byte[]{}, 127)).append(EventReporter.class.getSimpleName()).toString();

    public static void report(AppInfoList reportPayload) {
        // Builds the request in a single chain and sends it straight away.
        CommercialSender.send(
                ReportRequestBuilder.newBuilder()
                        .setTag(NativeStringLoader.loadString(new byte[]{}, 215))
                        .setSampleRate(1.0)
                        .setEventInfo(NativeStringLoader.loadString(new byte[]{}, 111), Base64DecryptorKt.decrypt(new byte[]{}, 245))
                        .setData(reportPayload)
                        .setCategory(LogCategory.COMMON));
    }
}
