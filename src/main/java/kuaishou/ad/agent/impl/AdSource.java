/*
 * Load listener for one Kuaishou feed-ad request, built with its agent, request and native ad
 * data; an SDK error reaches the request as a load error.
 */
package kuaishou.ad.agent.impl;

import com.app.nativead.NativeAdData;
import com.kwad.sdk.api.KsLoadManager;

import ad.core.overlay.AdRequest;

// Kuaishou feed (template) load: reports why no ad came.
public class AdSource implements KsLoadManager.FeedAdListener {
    private final MsgModelAgent agent;
    private final AdRequest adRequest;
    private final NativeAdData nativeAdData;

    public AdSource(MsgModelAgent agent, AdRequest adRequest, NativeAdData nativeAdData) {
        this.agent = agent;
        this.adRequest = adRequest;
        this.nativeAdData = nativeAdData;
    }

    @Override
    public void onError(int code, String msg) {
        // The integer code is turned into text because onLoadError takes strings, so code 5
        // arrives as "5".
        adRequest.onLoadError(String.valueOf(code), msg);
    }
}
