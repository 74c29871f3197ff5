package kuaishou.ad.agent.impl;

import android.app.Activity;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.HashMap;

import ad.core.overlay.AdOverlayManager;

// Kuaishou full-screen video agent: keeps the loaded videos by request key and whether each was shown.
public class AdConfig {
    public final HashMap<Integer, KsFullScreenVideoAd> ads = new HashMap<>();
    public final HashMap<Integer, Boolean> shownFlags = new HashMap<>();
    public final AdExposureFailedReason adInfo = new AdExposureFailedReason();

    public int getOrientation(Activity activity) {
        return (activity != null ? activity : AdOverlayManager.getInstance().getApplication()).getResources().getConfiguration().orientation;
    }
}
