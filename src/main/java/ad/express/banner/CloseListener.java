/*
 * Handles the request's slot-close callback by dropping the express ad from the provider's map and
 * destroying it.
 */
package ad.express.banner;

import com.oo.nativeutil.NativeStringLoader;
import com.talmetec.bridge.HeadlineAdapter;

import ad.core.overlay.AdRequest;
import app.assetloader.LogUtil;

public class CloseListener implements AdRequest.AdSlotCloseCallback {
	public final ExpressListener expressListener;

	public CloseListener(ExpressListener expressListener) {
		this.expressListener = expressListener;
	}

	@Override
	public void nativeClose() {
		// With no express ad, nothing is removed, destroyed or logged.
		if (expressListener.expressAd != null) {
			// The entry is cleared before destroy so the provider's map holds no reference to the
			// destroyed ad.
			expressListener.loadListener.provider.loadedAds.remove(expressListener.loadListener.request.getRequestKey());
			expressListener.expressAd.destroy();
			LogUtil.logDebugMessage(HeadlineAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 26));
		}
	}
}
