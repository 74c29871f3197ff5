// Stand-in for Pangle (CSJ) SDK com.bytedance.sdk.openadsdk.TTFeedAd.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class TTFeedAd extends TTNativeAd {

    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }

    TTFeedAd(AdSlot slot, Context context) {
        super(slot, context);
    }

    public void setVideoAdListener(VideoAdListener listener) {
    }

    /**
     * This stub gives null and a zero duration, even where Pangle gives a video view.
     */
    public View getAdView() {
        return null;
    }

    public double getVideoDuration() {
        return 0;
    }
}
