// Stand-in for GDT (Tencent Ads) SDK com.qq.e.ads.nativ.NativeExpressADView: renders a plain placeholder.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * In this stub render() only adds a blank child view and reports success at once, and exposure
 * fires on first attach; the GDT view draws the ad's template creative.
 */
public class NativeExpressADView extends FrameLayout {

    /** What the view shows: a picture ad (pattern 1), never a video here. */
    public static class AdData {
        public int getAdPatternType() {
            return 1;
        }
    }

    private final ADSize size;
    private final NativeExpressAD.NativeExpressADListener listener;
    private final Map<String, Object> extraInfo = new HashMap<>();
    private final AdData boundData = new AdData();
    private boolean exposed;

    NativeExpressADView(Context context, ADSize size, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.size = size;
        this.listener = listener;
        setOnClickListener(v -> listener.onADClicked(this));
    }

    public void render() {
        removeAllViews();
        int width = size == null || size.getWidth() <= 0 ? LayoutParams.MATCH_PARENT : size.getWidth();
        addView(new View(getContext()), new LayoutParams(width, LayoutParams.WRAP_CONTENT));
        listener.onRenderSuccess(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!exposed && getChildCount() > 0) {
            exposed = true;
            listener.onADExposure(this);
        }
    }

    public AdData getBoundData() {
        return boundData;
    }

    public void preloadVideo() {
    }

    public void setMediaListener(NativeExpressMediaListener mediaListener) {
    }

    public void destroy() {
        removeAllViews();
    }

    public int getECPM() {
        return -1;
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String adnId) {
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public String getApkInfoUrl() {
        return null;
    }
}
