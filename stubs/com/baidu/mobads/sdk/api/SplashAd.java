// Stand-in for Baidu Mobads SDK com.baidu.mobads.sdk.api.SplashAd: shows a plain placeholder until it is skipped or
// five seconds pass.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;

public class SplashAd {

    private static final long SHOW_MILLIS = 5000L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final SplashInteractionListener listener;
    private boolean loaded;
    private View placeholder;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void load() {
        // Reports a loaded, cached ad on the next main-loop turn with no network request, where
        // the SDK fetches one and may call onAdFailed.
        handler.post(() -> {
            loaded = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public void show(ViewGroup container) {
        if (!loaded) {
            listener.onAdFailed("no ad loaded");
            return;
        }
        placeholder = new View(container.getContext());
        placeholder.setOnClickListener(v -> listener.onAdClick());
        container.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdPresent();
        listener.onAdExposed();
        handler.postDelayed(() -> {
            if (placeholder != null) listener.onAdDismissed();
        }, SHOW_MILLIS);
    }

    public void loadAndShow(ViewGroup container) {
        load();
        handler.post(() -> show(container));
    }

    public void destroy() {
        if (placeholder != null && placeholder.getParent() instanceof ViewGroup) {
            ((ViewGroup) placeholder.getParent()).removeView(placeholder);
        }
        placeholder = null;
    }

    /** Without a network no price comes back: empty, as the SDK answers for an unknown price. */
    public String getECPMLevel() {
        return "";
    }

    public void biddingSuccess(LinkedHashMap<String, Object> winInfo, BiddingListener listener) {
    }

    public void biddingFail(LinkedHashMap<String, Object> lossInfo, BiddingListener listener) {
    }
}
