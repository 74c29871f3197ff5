// Stands for the Kuaishou ad SDK's interstitial page context: the ad shown, its listener and play config, and the
// JS result the page's template answered.
package com.kwad.components.ad.interstitial.presenter;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.widget.TouchCoordsView;

public class InterstitialAdContext {
    public AdResultData mAdResultData;
    public AdTemplate mAdTemplate;
    public KsInterstitialAd.AdInteractionListener adInteractionListener;
    public KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig();
    public TouchCoordsView touchCoordsView;
    public boolean jsResultReceived;
    public int jsResultType;
    public String jsResultValue;

    public void handleJsResult(int resultType, String resultValue) {
        jsResultType = resultType;
        jsResultValue = resultValue;
    }
}
