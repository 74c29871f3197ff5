// Stand-in for Pangle (CSJ) SDK com.bytedance.sdk.openadsdk.CSJSplashAd: a plain placeholder splash view.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class CSJSplashAd extends TTBaseAd {

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private final View splashView;
    private SplashAdListener listener;

    CSJSplashAd(AdSlot slot, Context context) {
        super(slot);
        // This stub shows a blank view, and onSplashAdClose never fires here; Pangle's splash
        // calls it after its countdown or a skip.
        splashView = new View(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                post(() -> { // shown once the view is on screen
                    if (listener != null) listener.onSplashAdShow(CSJSplashAd.this);
                });
            }
        };
        splashView.setOnClickListener(v -> {
            if (listener != null) listener.onSplashAdClick(this);
        });
    }

    public View getSplashView() {
        return splashView;
    }

    public void showSplashView(ViewGroup container) {
        container.addView(splashView);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }
}
