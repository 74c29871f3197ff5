package kuaishou.ad.agent.impl;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.HashMap;

import ad.core.overlay.AdRequest;
import ad.core.overlay.ViewActionListener;

// Kuaishou splash agent: keeps the loaded splashes by request key; one instance serves the app.
public class AssetPathResolver {
    private static AssetPathResolver instance;
    public static String codeId;
    public static final AdExposureFailedReason adInfo = new AdExposureFailedReason();
    public final HashMap<Integer, KsSplashScreenAd> ads = new HashMap<>();
    public KsSplashScreenAd preloaded;

    public AssetPathResolver() {
        instance = this;
    }

    public static AssetPathResolver getInstance() {
        if (instance == null) {
            instance = new AssetPathResolver();
        }
        return instance;
    }

    public void showAd(AdRequest adRequest, ViewActionListener viewActionListener, KsSplashScreenAd ad) {
        adRequest.onExposed();
    }
}
