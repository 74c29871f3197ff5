/*
 * Runs when the native ad's views are registered. For a bidding request it first sends a win to
 * the ad stored under the request key, then it attaches a dislike callback built from the request
 * to the express ad, using the bridge's current activity.
 */
package ad.express.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.oo.nativeutil.NativeStringLoader;
import com.ads.model.info.AdInfo2;
import com.oo.o.layout.LayoutConfig;

import java.util.List;

import app.activity.guard.ConfigLoader;
import app.ads.bridge.AdSdkBridge;

public class DislikeRegistrar implements AdInfo2.RegisterViewListener {
	public final ExpressListener expressListener;

	public DislikeRegistrar(ExpressListener expressListener) {
		this.expressListener = expressListener;
	}

	@Override
	public void registerAd(LayoutConfig layoutConfig, List<View> list, FrameLayout.LayoutParams params) {
		View v = layoutConfig.getRootView();

		// The win price is the stored ad's media-extra value under a decoded key, passed through
		// randomScaledDown; the lookup expects the provider to still hold an ad for this key,
		// otherwise the call on it throws NullPointerException.
		if (expressListener.loadListener.request.isBidding()) {
			((TTNativeExpressAd) expressListener.loadListener.provider.loadedAds.get(expressListener.loadListener.request.getRequestKey())).win(
				(double) ConfigLoader.randomScaledDown((Integer) ((TTNativeExpressAd) expressListener.loadListener.provider.loadedAds.get(expressListener.loadListener.request.getRequestKey())).getMediaExtraInfo().get(NativeStringLoader.decodeString(new byte[]{}, 11))));
		}
		// The dislike callback is attached only when the layout config supplies a root view.
		if (v != null) {
			ViewGroup container = (ViewGroup) v;
			expressListener.expressAd.setDislikeCallback(AdSdkBridge.getInstance().getCurrentActivity(), new DislikeCallback(expressListener.loadListener.request));
		}
	}
}
