package kuaishou.ad.agent.impl;

import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.HashMap;

// Kuaishou native agent: keeps the loaded native ads by request key.
public class NativeMsgAgent {
    public final HashMap<Integer, KsNativeAd> ads = new HashMap<>();
    public final AdExposureFailedReason adInfo = new AdExposureFailedReason();
}
