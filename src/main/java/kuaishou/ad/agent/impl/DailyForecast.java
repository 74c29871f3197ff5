package kuaishou.ad.agent.impl;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.HashMap;

// Kuaishou reward-video agent: keeps the loaded videos by request key until they are shown.
public class DailyForecast {
    public final HashMap<Integer, KsRewardVideoAd> ads = new HashMap<>();
    public final AdExposureFailedReason adInfo = new AdExposureFailedReason();
    public boolean showing;
}
