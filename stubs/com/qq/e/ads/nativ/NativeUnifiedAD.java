// Stand-in for GDT (Tencent Ads) SDK com.qq.e.ads.nativ.NativeUnifiedAD: each load answers with blank
// placeholder ads (no title, text or picture).
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeUnifiedAD {

    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.listener = listener;
    }

    public void setMinVideoDuration(int seconds) { }

    public void setMaxVideoDuration(int seconds) { }

    /**
     * Unlike GDT, which fetches ads and may report no ad, this stub always posts blank
     * placeholders to the main thread, one even for a count of zero or less.
     */
    public void loadData(int count) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) {
                ads.add(new Placeholder());
            }
            listener.onADLoaded(ads);
        });
    }

    private static final class Placeholder implements NativeUnifiedADData {
        private final Map<String, Object> extraInfo = new HashMap<>();
        private NativeADEventListener eventListener;

        public String getTitle() { return ""; }

        public String getDesc() { return ""; }

        public String getIconUrl() { return null; }

        public String getImgUrl() { return null; }

        public List<String> getImgList() { return new ArrayList<>(); }

        public int getAdPatternType() { return 1; }

        public int getPictureWidth() { return 0; }

        public int getPictureHeight() { return 0; }

        public boolean isAppAd() { return false; }

        public int getAppStatus() { return 0; }

        public int getProgress() { return 0; }

        public int getECPM() { return -1; }

        public Map<String, Object> getExtraInfo() { return extraInfo; }

        public String getApkInfoUrl() { return null; }

        public void sendWinNotification(int price) { }

        public void sendLossNotification(int price, int reason, String adnId) { }

        public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params,
                List<View> clickViews) {
            if (clickViews != null) {
                for (View v : clickViews) {
                    if (v != null) v.setOnClickListener(x -> {
                        if (eventListener != null) eventListener.onADClicked();
                    });
                }
            }
            // Exposure is posted right after binding, seen or not; GDT reports it once the ad is
            // visible.
            container.post(() -> {
                if (eventListener != null) eventListener.onADExposed();
            });
        }

        public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener) { }

        public void setNativeAdEventListener(NativeADEventListener listener) { this.eventListener = listener; }

        public void setVideoMute(boolean mute) { }

        public void startVideo() { }

        public void pauseVideo() { }

        public void destroy() { eventListener = null; }
    }
}
