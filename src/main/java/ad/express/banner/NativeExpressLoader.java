/*
 * Handles the result of a native express ad load and passes it on to the AdRequest it was built
 * with. A failed load logs the error code and message and forwards them to the request. A
 * successful load caches the first ad in NativeAdViewManager under the request key and attaches an
 * item callback: a lost bid removes the ad from the cache, and a won bid notifies the request. The
 * ecpm and an optional extra value are read from the ad's media extra map.
 */
package ad.express.banner;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talmetec.bridge.HeadlineAdapter;
import com.oo.nativeutil.NativeStringLoader;
import ad.core.overlay.AdRequest;
import app.activity.guard.ConfigLoader;
import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;
import app.util.text.builder.StringBuilderUtil;

import java.util.List;

public class NativeExpressLoader implements TTAdNative.NativeExpressAdListener {
    public final NativeAdViewManager adManager;
    public final AdRequest splashCallback;

    public NativeExpressLoader(NativeAdViewManager manager, AdRequest adRequest) {
        adManager = manager;
        splashCallback = adRequest;
    }

    @Override
    public void onError(final int n, final String s) {
        String tag = HeadlineAdapter.TAG;
        StringBuilder builder = new StringBuilder();
        StringBuilderUtil.appendDecodedInt(new byte[]{}, 30, builder, n);
        StringBuilderUtil.appendDecodedAndLog(new byte[]{}, 127, builder, s, tag);
        splashCallback.notifyError(String.valueOf(n), s);
    }

    @Override
    public void onNativeExpressAdLoad(final List<TTNativeExpressAd> list) {
        // The request is marked loaded before any check, so an empty result still counts as a
        // finished load that is then followed by an error.
        splashCallback.markLoaded();
        if (list.size() == 0) {
            this.splashCallback.notifyError("", Base64DecryptorKt.decodeBase64(new byte[]{}, 110));
            return;
        }
        final TTNativeExpressAd ad = list.get(0);
        // For a bidding request the reported value comes from the ad's media extra map; otherwise
        // the request's own ecpm is used.
        Inspent.tjEvent(this.splashCallback, "" + (this.splashCallback.isBidding() ? ad.getMediaExtraInfo().get(NativeStringLoader.decodeString(new byte[]{}, 119)) : this.splashCallback.getEcpm()));
        if (ad != null && ad.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get(NativeStringLoader.decodeString(new byte[]{}, 54)))) {
            this.splashCallback.setExtra(Base64DecryptorKt.decodeBase64(new byte[]{}, 180), (String) ad.getMediaExtraInfo().get(Base64DecryptorKt.decodeBase64(new byte[]{}, 202)));
        }
        if (list.size() == 0) {
            this.splashCallback.notifyError("", Base64DecryptorKt.decodeBase64(new byte[]{}, 110));
            return;
        }
        final TTNativeExpressAd expressAd = list.get(0);
        // The ad is cached under the request key, and onFail removes that same key, so both steps
        // act on one request.
        adManager.expressAdCache.put(splashCallback.getRequestKey(), expressAd);

        this.splashCallback.setItemCallback(new AdRequest.AdItemCallback() {
            @Override
            public void onFail() {
                LogUtil.logDebugWithStack(HeadlineAdapter.TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 117));
                // On a lost bid the ad is told of the loss with a price from
                // ConfigLoader.randomScaledUp, based on an entry in its media extra map; that
                // entry is cast to Integer, so a value of another type throws here.
                expressAd.loss((double) ConfigLoader.randomScaledUp((Integer) expressAd.getMediaExtraInfo().get(NativeStringLoader.decodeString(new byte[]{}, 146))), NativeStringLoader.decodeString(new byte[]{}, 160), null);
                adManager.expressAdCache.remove(splashCallback.getRequestKey());
            }

            @Override
            public void onWin() {
                LogUtil.logDebugWithStack(HeadlineAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 210));
                splashCallback.notifyWin();
            }
        });
        // If the expected media extra entry is absent the request fails here, after the ad has
        // already been cached and the callback attached.
        if (expressAd.getMediaExtraInfo().get(NativeStringLoader.decodeString(new byte[]{}, 192)) == null) {
            this.splashCallback.notifyError("", NativeStringLoader.decodeString(new byte[]{}, 247));
            return;
        } else {
            splashCallback.setEcpm((Integer) expressAd.getMediaExtraInfo().get(NativeStringLoader.decodeString(new byte[]{}, 85)));
            Inspent.tjEvent(this.splashCallback, "" + this.splashCallback.getEcpm());
        }
    }
}
