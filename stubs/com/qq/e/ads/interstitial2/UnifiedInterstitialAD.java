// Stand-in for GDT (Tencent Ads) SDK com.qq.e.ads.interstitial2.UnifiedInterstitialAD: shows a plain placeholder in a dialog.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.pi.IReward;

public class UnifiedInterstitialAD extends LiteAbstractAD implements IReward {

    private final Activity activity;
    private final UnifiedInterstitialADListener listener;
    private Dialog dialog;
    private boolean loaded;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        super(posId);
        this.activity = activity;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
    }

    public void setMinVideoDuration(int seconds) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    /**
     * The listener is dropped and no video callback ever fires, whereas GDT reports video loading,
     * start, pause and completion through it.
     */
    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
    }

    @Override
    public void setRewardListener(ADRewardListener rewardListener) {
    }

    @Override
    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    /**
     * A load always succeeds on the next main-thread turn, so onNoAD and onVideoCached never fire,
     * unlike GDT, which may report either.
     */
    public void loadAD() {
        handler.post(() -> {
            loaded = true;
            listener.onADReceive();
            listener.onRenderSuccess();
        });
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public void show(Activity host) {
        if (!loaded || dialog != null) return;
        dialog = new Dialog(host);
        View placeholder = new View(host);
        placeholder.setOnClickListener(v -> listener.onADClicked());
        dialog.setContentView(placeholder);
        dialog.setOnDismissListener(d -> {
            dialog = null;
            listener.onADClosed();
        });
        dialog.show();
        listener.onADOpened();
        listener.onADExposure();
    }

    public void showFullScreenAD(Activity host) {
        show(host);
    }

    public void close() {
        if (dialog != null) dialog.dismiss();
    }

    public void destroy() {
        loaded = false;
    }
}
