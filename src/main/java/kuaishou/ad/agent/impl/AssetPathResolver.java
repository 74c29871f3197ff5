/*
 * Holds loaded Kuaishou splash ads by request key and renders one into the container a view
 * listener supplies. A single instance is shared: getInstance creates it on first use, and each
 * constructor call replaces the stored one. showAd wires the splash's click, exposure, end, error
 * and skip callbacks to the AdRequest, then puts the splash view in the container.
 */
package kuaishou.ad.agent.impl;

import android.view.View;
import android.view.ViewGroup;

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
        ViewGroup container = viewActionListener == null ? null : viewActionListener.getContainer();
        // A missing listener and a listener without a container are treated alike: the request
        // gets a show error and nothing is rendered.
        if (container == null) {
            adRequest.onShowError("", "container is null");
            return;
        }
        View view = ad.getView(container.getContext(), new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            public void onAdClicked() { adRequest.onClicked(); }

            public void onAdShowStart() { adRequest.onExposed(); }

            public void onAdShowEnd() { adRequest.onClose(); }

            public void onAdShowError(int code, String msg) { adRequest.onShowError(String.valueOf(code), msg); }

            public void onSkippedAd() { adRequest.onSkip(); }
        });
        // Clearing first leaves the splash view as the container's only child.
        container.removeAllViews();
        container.addView(view);
    }
}
