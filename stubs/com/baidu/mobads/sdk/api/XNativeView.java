// Stand-in for Baidu Mobads SDK com.baidu.mobads.sdk.api.XNativeView: a holder for the ad's video; plays nothing.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

public class XNativeView extends FrameLayout {

    private NativeResponse item;
    private INativeVideoListener listener;

    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(NativeResponse item) {
        this.item = item;
    }

    public void setNativeVideoListener(INativeVideoListener listener) {
        this.listener = listener;
    }

    private boolean playing;

    public void render() {
        playing = item != null;
    }

    public void pause() {
        playing = false;
    }

    /**
     * These setters have empty bodies here; in the SDK they set the player's sound and progress
     * bar.
     */
    public void setVideoMute(boolean mute) {
    }

    public void setShowProgress(boolean show) {
    }

    public void setProgressHeightInDp(int dp) {
    }

    public void setProgressBarColor(int color) {
    }

    public void setProgressBackgroundColor(int color) {
    }
}
