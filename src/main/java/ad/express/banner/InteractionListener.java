/*
 * Relays playback events from a loaded rewarded video ad to the AdRequest held by its
 * LoadListener. Shows and bar clicks are logged and passed on as show and click notices. A
 * completed video or a verified reward marks the request as rewarded. Close, error, skip and
 * reward-arrived events are ignored.
 */
package ad.express.banner;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.talmetec.bridge.HeadlineAdapter;
import com.oo.nativeutil.NativeStringLoader;
import app.assetloader.LogUtil;

public class InteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {

    public final LoadListener loadListener;

    public InteractionListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdShow() {
        LogUtil.logInfo(HeadlineAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 8));
        loadListener.adRequest.notifyShow();
    }

    @Override
    public void onAdVideoBarClick() {
        LogUtil.logInfo(HeadlineAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 9));
        loadListener.adRequest.notifyClick();
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onVideoComplete() {
        LogUtil.logInfo(HeadlineAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 163));
        // Completing the video is enough on its own to mark the reward, whatever onRewardVerify
        // later reports.
        loadListener.adRequest.setRewarded(true);
    }

    @Override
    public void onVideoError() {
    }

    @Override
    public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
        LogUtil.logInfo(HeadlineAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 205));
        // An unverified reward leaves the flag as it was, so a reward already set by
        // onVideoComplete is kept.
        if (b)loadListener.adRequest.setRewarded(true);
    }

    @Override
    public void onRewardArrived(boolean b, int i, Bundle bundle) {
    }

    @Override
    public void onSkippedVideo() {
    }
}
