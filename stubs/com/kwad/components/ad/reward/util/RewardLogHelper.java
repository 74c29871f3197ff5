// Stands for the Kuaishou ad SDK's reward ad log: writes each convert of a reward ad to the log; nothing is sent.
package com.kwad.components.ad.reward.util;

import com.kwad.sdk.core.adlog.param.AdLogParams;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.AdTemplate;

import org.json.JSONObject;

public final class RewardLogHelper {
    public static void report(boolean success, AdTemplate adTemplate, JSONObject extra, AdLogParams logParams) {
        Logger2.d("RewardLogHelper", "convert " + success + " llsid " + (adTemplate == null ? 0 : adTemplate.llsid)
                + " playDuration " + (logParams == null ? 0 : logParams.playDuration) + (extra == null ? "" : " " + extra));
    }
}
