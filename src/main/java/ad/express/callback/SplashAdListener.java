/*
 * Receives splash-ad lifecycle callbacks from the SDK and turns each one into a debug log plus a
 * call to AdRequest.report, with an event type and this listener's slot ID. The only state it
 * works on is the LayoutHolder passed in: presenting the ad shows its secondary layout, while
 * dismissal, failure and landing-page close remove the layout. Both cache callbacks do nothing.
 */
package ad.express.callback;

import android.view.View;

import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.oo.nativeutil.NativeStringLoader;
import com.solvonix.BaiduAdAdapter;

import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;
import ad.core.overlay.AdRequest;

public class SplashAdListener implements SplashInteractionListener {
    /**
     * Holder whose layouts this listener shows and removes; onAdPresent, onAdDismissed, onAdFailed
     * and onLpClosed use it without a null check, so it must be non-null by then.
     */
    public final LayoutHolder host;
    /**
     * Slot identifier passed unchanged with every report.
     */
    public final String slotId;

    public SplashAdListener(LayoutHolder host, String slotId) {
        this.host = host;
        this.slotId = slotId;
    }

    @Override
    public void onAdCacheSuccess() {
    }

    @Override
    public void onAdCacheFailed() {
    }

    @Override
    public void onADLoaded() {
        LogUtil.logDebugMessage(BaiduAdAdapter.TAG, NativeStringLoader.byte2char(new byte[]{}, 55));
		AdRequest.AdEvent eventType = AdRequest.AdEvent.LOADED;
        String curStr = NativeStringLoader.byte2char(new byte[]{}, 214);

        AdRequest.report(curStr, eventType, slotId);
    }

    @Override
    public void onAdPresent() {
        LogUtil.logDebugMessage(BaiduAdAdapter.TAG, Base64DecryptorKt.byte2char(new byte[]{}, 113));
		AdRequest.AdEvent eventType = AdRequest.AdEvent.PRESENT;
        String curStr = Base64DecryptorKt.byte2char(new byte[]{}, 52);

        AdRequest.report(curStr, eventType, slotId);
        // The secondary layout is made visible here rather than on load, so a loaded ad that never
        // presents leaves its visibility unchanged.
        host.secondaryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClick() {
        LogUtil.logDebugMessage(BaiduAdAdapter.TAG, NativeStringLoader.byte2char(new byte[]{}, 99));
		AdRequest.AdEvent eventType = AdRequest.AdEvent.CLICK;
        String curStr = NativeStringLoader.byte2char(new byte[]{}, 157);

        AdRequest.report(curStr, eventType, slotId);
    }

    @Override
    public void onAdDismissed() {
        LogUtil.logDebugMessage(BaiduAdAdapter.TAG, NativeStringLoader.byte2char(new byte[]{}, 21));
		AdRequest.AdEvent eventType = AdRequest.AdEvent.CLOSE;
        String curStr = NativeStringLoader.byte2char(new byte[]{}, 189);

        AdRequest.report(curStr, eventType, slotId);
        // Dismissal ends the ad, so the layout is removed after the CLOSE report.
        host.removeLayout();
    }

    @Override
    public void onAdFailed(String s) {
        // The SDK's failure message s is appended to the log text.
        LogUtil.logDebugMessage(BaiduAdAdapter.TAG, NativeStringLoader.byte2char(new byte[]{}, 159) + s);
		AdRequest.AdEvent eventType = AdRequest.AdEvent.FAILED;
        String curStr = NativeStringLoader.byte2char(new byte[]{}, 32);

        AdRequest.report(curStr, eventType, slotId);
        // Failure tears down the layout just as dismissal does.
        host.removeLayout();
    }

    @Override
    public void onLpClosed() {
        LogUtil.logDebugMessage(BaiduAdAdapter.TAG, Base64DecryptorKt.byte2char(new byte[]{}, 57));
		AdRequest.AdEvent eventType = AdRequest.AdEvent.CLOSE;
        String curStr = Base64DecryptorKt.byte2char(new byte[]{}, 231);

        AdRequest.report(curStr, eventType, slotId);
        host.removeLayout();
    }

    @Override
    public void onAdExposed() {
        LogUtil.logDebugMessage(BaiduAdAdapter.TAG, NativeStringLoader.byte2char(new byte[]{}, 125));
		// Exposure uses PRESENT, the same event type as onAdPresent, so AdRequest receives PRESENT
		// for both callbacks.
		AdRequest.AdEvent eventType = AdRequest.AdEvent.PRESENT;
        String curStr = Base64DecryptorKt.byte2char(new byte[]{}, 26);

        AdRequest.report(curStr, eventType, slotId);
    }

    @Override
    public void onAdSkip() {
        LogUtil.logDebugMessage(BaiduAdAdapter.TAG, NativeStringLoader.byte2char(new byte[]{}, 226));
		// Skip reports CLOSE but, unlike onAdDismissed, does not remove the layout.
		AdRequest.AdEvent eventType = AdRequest.AdEvent.CLOSE;
        // Same arguments as the log message above, so both get the same string.
        String curStr = NativeStringLoader.byte2char(new byte[]{}, 226);

        AdRequest.report(curStr, eventType, slotId);
    }
}
