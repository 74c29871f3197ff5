package kuaishou.ad.agent.impl;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.HashMap;

// Kuaishou interstitial agent: keeps the loaded interstitials by request key until they are shown.
public class AdManagerBase {
    public final HashMap<Integer, KsInterstitialAd> ads = new HashMap<>();
    public final AdExposureFailedReason adInfo = new AdExposureFailedReason();
}
