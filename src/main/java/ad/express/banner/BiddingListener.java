/*
 * Reports the outcome of a bidding round back to the express ad once the request learns whether
 * its bid won or lost. On a win it sends the ad a win price and then hands the native ad to the
 * request as loaded. On a loss it sends a loss price to the ad stored under the request key and
 * then drops that entry from the provider's map.
 */
package ad.express.banner;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.oo.nativeutil.NativeStringLoader;
import com.talmetec.bridge.HeadlineAdapter;

import ad.core.overlay.AdRequest;
import app.activity.guard.ConfigLoader;
import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;

public class BiddingListener implements AdRequest.AdItemCallback {
	public final ExpressListener expressListener;

	public BiddingListener(ExpressListener expressListener) {
		this.expressListener = expressListener;
	}
	
	@Override
	public void onWin() {
		LogUtil.logDebugWithStack(HeadlineAdapter.TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 193));
		// The win price is the ad's own media-extra value under a decoded key, cast to Integer and
		// passed through ConfigLoader.randomScaledDown; the cast throws if that entry is not an
		// Integer.
		expressListener.expressAd.win((double) ConfigLoader.randomScaledDown((Integer) expressListener.expressAd.getMediaExtraInfo().get(Base64DecryptorKt.decodeBase64(new byte[]{}, 240))));
		// The request is told the ad loaded only after the win has been sent, which is why
		// ExpressListener skips notifyLoaded for bidding requests.
		expressListener.loadListener.request.notifyLoaded(expressListener.nativeAd);
	}

	@Override
	public void onFail() {
		LogUtil.logDebugWithStack(HeadlineAdapter.TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 128));
		// A loss is sent only when the provider still holds an ad for this key; its price comes
		// from that stored ad's media extras through randomScaledUp.
		if (expressListener.loadListener.provider.loadedAds.get(expressListener.loadListener.request.getRequestKey()) != null) {
			((TTNativeExpressAd) expressListener.loadListener.provider.loadedAds.get(expressListener.loadListener.request.getRequestKey())).loss((double) ConfigLoader.randomScaledUp((Integer) ((TTNativeExpressAd) expressListener.loadListener.provider.loadedAds.get(expressListener.loadListener.request.getRequestKey())).getMediaExtraInfo().get(NativeStringLoader.decodeString(new byte[]{}, 194))), Base64DecryptorKt.decodeBase64(new byte[]{}, 33), null);
		}
		// Removed whether or not an ad was found, so later lookups for this key return null.
		expressListener.loadListener.provider.loadedAds.remove(expressListener.loadListener.request.getRequestKey());
	}
}
