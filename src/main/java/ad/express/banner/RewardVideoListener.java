/*
 * Relays reward-video callbacks from the ad SDK to one AdRequest handle and to the
 * RewardVideoLoader that created the listener. The loader's started flag links the callbacks:
 * onVideoComplete and onRewardVerify set it, and onAdClose and onSkippedVideo read it to choose
 * between a normal close and an error report. On close, the handle leaves the loader's loadedAds
 * map and is released.
 */
package ad.express.banner;

import android.os.Bundle;
import android.widget.Toast;

import com.talmetec.bridge.HeadlineAdapter;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.oo.nativeutil.NativeStringLoader;
import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;
import ad.core.overlay.AdStatistics;
import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;
import app.util.text.builder.StringBuilderUtil;

public class RewardVideoListener implements TTRewardVideoAd.RewardAdInteractionListener {

    /**
     * Per-ad handle that gets the show, click, reward, close and error notifications.
     */
    public final AdRequest adHandle;
    public final TTRewardVideoAd rewardAd;
    /**
     * Owning loader; its started flag and loadedAds map are read and changed by these callbacks.
     */
    public final RewardVideoLoader sessionHost;

    public RewardVideoListener(RewardVideoLoader rewardVideoLoader, AdRequest adRequest, TTRewardVideoAd tTRewardVideoAd) {
        this.sessionHost = rewardVideoLoader;
        this.adHandle = adRequest;
        this.rewardAd = tTRewardVideoAd;
    }

    @Override
    public void onAdShow() {
        // The handle is marked shown before the show event goes out and before its params reach
        // AdStatistics.
        this.adHandle.markShown();
        Inspent.tjShowEvent(this.adHandle);
        LogUtil.logDebugMessage(HeadlineAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 24));
        AdStatistics.getInstance().trackEvent(this.adHandle.getParams());
    }

    @Override
    public void onAdVideoBarClick() {
        LogUtil.logDebugMessage(HeadlineAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 43) + this.rewardAd.getInteractionType());
        // A short toast on the application context appears only for interaction type 3; every
        // click is recorded either way.
        if (this.rewardAd.getInteractionType() == 3) {
            Toast.makeText(AdOverlayManager.getManager().getApplication(), NativeStringLoader.decodeString(new byte[]{}, 241), 0).show();
        }
        this.adHandle.recordClick();
    }

    @Override
    public void onAdClose() {
        LogUtil.logDebug(HeadlineAdapter.TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 88));
        // A completed or verified reward closes the ad normally and clears the flag, so the next
        // ad starts unrewarded; otherwise the early close is reported as an error on the handle.
        if (this.sessionHost.started) {
            this.adHandle.closeAd();
            this.sessionHost.started = false;
        } else {
            this.adHandle.showError("", NativeStringLoader.decodeString(new byte[]{}, 206));
        }
        // This runs on both branches, so a closed ad is always dropped from loadedAds by its key.
        this.sessionHost.loadedAds.remove(this.adHandle.getKey());
        this.adHandle.release();
    }

    @Override
    public void onVideoComplete() {
        // Completion alone marks the session rewarded, so a later onAdClose takes the normal-close
        // branch.
        this.sessionHost.started = true;
        LogUtil.logDebug(HeadlineAdapter.TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 193));
    }

    @Override
    public void onSkippedVideo() {
        LogUtil.logDebugMessage(HeadlineAdapter.TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 160));
        // A skip before completion or a positive verification reports an error and shows a short
        // toast; a skip after either is only logged.
        if (!this.sessionHost.started) {
            this.adHandle.showError("", Base64DecryptorKt.decodeBase64(new byte[]{}, 95));
            Toast.makeText(AdOverlayManager.getManager().getApplication(), Base64DecryptorKt.decodeBase64(new byte[]{}, 30), 0).show();
        }
    }

    @Override
    public void onVideoError() {
        LogUtil.logDebug(HeadlineAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 30));
    }

    @Override
    public void onRewardArrived(boolean z, int i, Bundle bundle) {
        String tag = HeadlineAdapter.TAG;
        StringBuilder builder = new StringBuilder();
        // The boolean and the amount only build a log message; reward state is not changed here.
        StringBuilderUtil.appendLabeledBoolean(new byte[]{}, 158, builder, z);
        LogUtil.logDebugMessage(tag, builder.append(NativeStringLoader.decodeString(new byte[]{}, 151)).append(i).toString());
    }

    @Override
    public void onRewardVerify(boolean z, int i, String str, int i2, String str2) {
        String tag = HeadlineAdapter.TAG;
        StringBuilder builder = new StringBuilder();
        StringBuilderUtil.appendLabeledBoolean(new byte[]{}, 81, builder, z);
        StringBuilderUtil.appendLabeledInt(new byte[]{}, 69, builder, i);
        StringBuilderUtil.appendLabeledAndLog(new byte[]{}, 29, builder, str, tag);
        // The result overwrites started, so a false verification after completion makes onAdClose
        // report an error.
        this.sessionHost.started = z;
        // The handle is marked rewarded whatever the verification result.
        this.adHandle.markRewarded();
    }
}
