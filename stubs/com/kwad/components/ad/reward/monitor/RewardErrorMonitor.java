// Stands for the Kuaishou ad SDK's reward error monitor: a load's error code goes to the commercial log.
package com.kwad.components.ad.reward.monitor;

import com.kwad.sdk.commercial.CommercialSender;
import com.kwad.sdk.commercial.ReportRequestBuilder;

public final class RewardErrorMonitor {
    public static void reportError(boolean isReward, int errorCode) {
        CommercialSender.send(ReportRequestBuilder.obtain().setEventInfo(isReward ? "reward_error" : "fullscreen_error", String.valueOf(errorCode)));
    }
}
