// Stand-in for GDT (Tencent Ads) SDK com.qq.e.ads.splash.SplashAD: shows a plain placeholder and counts
// down five seconds before it is dismissed.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.LiteAbstractAD;

public class SplashAD extends LiteAbstractAD {

    private static final long SHOW_MILLIS = 5000L;
    private final SplashADListener listener;
    private boolean loaded;
    private long remaining;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this(context, posId, listener, 0);
    }

    /**
     * fetchDelay is ignored here; GDT uses it as the fetch timeout.
     */
    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        super(posId);
        this.listener = listener;
    }

    public void fetchAdOnly() {
        handler.post(() -> {
            loaded = true;
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
        });
    }

    public void fetchAndShowIn(ViewGroup container) {
        fetchAdOnly();
        handler.post(() -> showAd(container));
    }

    public void showAd(ViewGroup container) {
        if (!loaded) {
            handler.post(() -> showAd(container));
            return;
        }
        View placeholder = new View(container.getContext());
        placeholder.setOnClickListener(v -> listener.onADClicked());
        container.removeAllViews();
        container.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onADPresent();
        listener.onADExposure();
        // The stub shows a blank view, ticks 5000 down to 1000 ms a second apart, then dismisses;
        // GDT shows the ad's creative.
        remaining = SHOW_MILLIS;
        tick();
    }

    private void tick() {
        if (remaining <= 0) {
            listener.onADDismissed();
            return;
        }
        listener.onADTick(remaining);
        remaining -= 1000L;
        handler.postDelayed(this::tick, 1000L);
    }
}
