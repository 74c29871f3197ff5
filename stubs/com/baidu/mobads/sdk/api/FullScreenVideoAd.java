// Stand-in for Baidu Mobads SDK com.baidu.mobads.sdk.api.FullScreenVideoAd: the placeholder video plays through at once.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;

public class FullScreenVideoAd {

    public interface FullScreenVideoAdListener extends ScreenVideoAdListener {
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final FullScreenVideoAdListener listener;
    private boolean loaded;

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        this.listener = listener;
    }

    public void load() {
        handler.post(() -> {
            loaded = true;
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    public void show() {
        if (!loaded) {
            listener.onAdFailed("no ad loaded");
            return;
        }
        loaded = false;
        listener.onAdShow();
        handler.post(() -> {
            listener.playCompletion();
            listener.onAdClose(1f);
        });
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
