/*
 * Receives the Headline SDK's express ad load result for one AdRequest and turns it into that
 * request's state. On success it uses only the first ad: it marks the response received and copies
 * an extra-info value into the request when one is present. It then reports a tracking event and
 * stores the ad in the loader's loadedAds under the request key. Finally it wraps the request in a
 * NativeAdData, attaches an ExpressListener and renders. An empty list or a null first ad ends in
 * notifyFailed with an empty code, the same way onError ends with the SDK's code.
 */
package ad.express.banner;

import android.text.TextUtils;

import com.app.nativead.NativeAdData;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.oo.nativeutil.NativeStringLoader;
import com.talmetec.bridge.HeadlineAdapter;

import java.util.List;

import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;
import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;
import app.util.text.builder.StringBuilderUtil;

public class ExpressLoadListener implements TTAdNative.NativeExpressAdListener {
	public final NativeExpressLoader2 provider;

	public final AdRequest request;

	public ExpressLoadListener(NativeExpressLoader2 provider, AdRequest request) {
		this.provider = provider;
		this.request = request;
	}

	@Override
	public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
		// An empty list and a list whose first element is null are both treated as a failed load.
		if (ads.size() <= 0 || ads.get(0) == null) {
			request.notifyFailed("", NativeStringLoader.decodeString(new byte[]{}, 7));
		} else {
			TTNativeExpressAd expressAd2 = ads.get(0);
			request.onResponseReceived();

			if (expressAd2 != null && expressAd2.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) expressAd2.getMediaExtraInfo().get(Base64DecryptorKt.decodeBase64(new byte[]{}, 3)))) {
				String param = (String) expressAd2.getMediaExtraInfo().get(Base64DecryptorKt.decodeBase64(new byte[]{}, 102));
				request.setParam(NativeStringLoader.decodeString(new byte[]{}, 2), param);
			}
			// For bidding requests the event carries a value from the ad's extra info; otherwise
			// it carries the slot id. Concatenating with "" turns either one into a string.
			Inspent.tjEvent(request, request.isBidding() ? expressAd2.getMediaExtraInfo().get(Base64DecryptorKt.decodeBase64(new byte[]{}, 186)) + "" : request.getSlotId() + "");
			provider.loadedAds.put(request.getRequestKey(), expressAd2);
			NativeAdData nativeAd = new NativeAdData(AdOverlayManager.getInstance().getApplication(), request);
			nativeAd.setRenderType(NativeStringLoader.decodeString(new byte[]{}, 202));
			LogUtil.logDebugMessage(HeadlineAdapter.TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 9));
			
			// The interaction listener is attached before render() so that the render and
			// interaction callbacks have a receiver.
			expressAd2.setExpressInteractionListener(new ExpressListener(this, nativeAd, expressAd2));
			expressAd2.render();
		}
	}

	@Override
	public void onError(int errCode, String errMsg) {
		StringBuilder builder = new StringBuilder();
		StringBuilderUtil.appendDecoded(new byte[]{}, 146, builder, errCode);
		LogUtil.logDebug(HeadlineAdapter.TAG, builder.append(Base64DecryptorKt.decodeBase64(new byte[]{}, 102)).append(errMsg).toString());
		// The numeric error code is passed on as a string, alongside the SDK's message.
		request.notifyFailed(String.valueOf(errCode), errMsg);
	}
}
