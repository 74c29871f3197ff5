// Stands for the Kuaishou ad SDK's reward load monitor: each step of a reward (or full-screen) load goes to the commercial log.
package com.kwad.components.ad.reward.monitor;

import android.os.SystemClock;

import com.kwad.sdk.commercial.CommercialSender;
import com.kwad.sdk.commercial.ReportRequestBuilder;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class RewardLoadMonitor {
    public static void reportLoadStart(boolean isReward, long posId) {
        send(info(isReward, posId, 1), "");
    }

    public static void reportRequestStart(boolean isReward, long posId) {
        send(info(isReward, posId, 2), "");
    }

    public static void reportDataLoaded(boolean isReward, long posId) {
        send(info(isReward, posId, 3), "");
    }

    public static void reportLoadSuccess(boolean isReward, AdTemplate adTemplate, int adCount, long startTime) {
        RewardMonitorInfo info = info(isReward, adTemplate, 4);
        info.adCount = adCount;
        info.loadDataDuration = SystemClock.elapsedRealtime() - startTime;
        send(info, "");
    }

    public static void reportPreloadStart(boolean isReward, AdTemplate adTemplate) {
        send(info(isReward, adTemplate, 5), "");
    }

    public static void reportLoadFinish(boolean isReward, AdTemplate adTemplate, int adCount, long startTime) {
        RewardMonitorInfo info = info(isReward, adTemplate, 6);
        info.adCount = adCount;
        info.totalDuration = SystemClock.elapsedRealtime() - startTime;
        send(info, "");
    }

    public static void reportLoadError(boolean isReward, int errorCode, String errorMsg, long posId) {
        send(info(isReward, posId, 7), errorCode + " " + errorMsg);
    }

    private static RewardMonitorInfo info(boolean isReward, long posId, int status) {
        RewardMonitorInfo info = new RewardMonitorInfo();
        info.loadType = isReward ? 1 : 2;
        info.loadStatus = status;
        info.posId = posId;
        return info;
    }

    private static RewardMonitorInfo info(boolean isReward, AdTemplate adTemplate, int status) {
        RewardMonitorInfo info = info(isReward, adTemplate.posId, status);
        info.creativeId = AdTemplateHelper.getAdId(adTemplate);
        return info;
    }

    private static void send(RewardMonitorInfo info, String detail) {
        CommercialSender.send(ReportRequestBuilder.obtain().setEventInfo("reward_load", detail).setParam(info));
    }
}
