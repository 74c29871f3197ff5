// Stand-in for Baidu Mobads SDK com.baidu.mobads.sdk.api.ExpressInterstitialAd: shows a plain placeholder in a dialog.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.LinkedHashMap;

public class ExpressInterstitialAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private ExpressInterstitialListener listener;
    private boolean loaded;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
        this.context = context;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        // The SDK fetches the ad over the network and can report a failure; this stub reports
        // success on the next main-loop turn with no request, and never calls onAdFailed or
        // onNoAd.
        handler.post(() -> {
            loaded = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public void show() {
        show(context instanceof Activity ? (Activity) context : null);
    }

    public void show(Activity activity) {
        if (!loaded || activity == null) {
            listener.onADExposureFailed();
            return;
        }
        loaded = false;
        Dialog dialog = new Dialog(activity);
        View placeholder = new View(activity);
        placeholder.setOnClickListener(v -> listener.onAdClick());
        dialog.setContentView(placeholder);
        dialog.setOnDismissListener(d -> listener.onAdClose());
        dialog.show();
        listener.onADExposed();
    }

    public void destroy() {
        loaded = false;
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
