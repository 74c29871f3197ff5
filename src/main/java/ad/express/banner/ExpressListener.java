package ad.express.banner;

import android.text.TextUtils;
import android.view.View;

import com.app.nativead.NativeAdData;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.oo.nativeutil.NativeStringLoader;
import com.talmetec.bridge.HeadlineAdapter;

import java.util.HashMap;

import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;

public class ExpressListener implements TTNativeExpressAd.ExpressAdInteractionListener {
	public final ExpressLoadListener loadListener;

	public final NativeAdData nativeAd;

	public final TTNativeExpressAd expressAd;
	
	public ExpressListener(ExpressLoadListener loadListener, NativeAdData nativeAd, TTNativeExpressAd expressAd) {

		this.loadListener = loadListener;
		this.nativeAd = nativeAd;
		this.expressAd = expressAd;
	}

	@Override
	public void onAdClicked(View view, int type) {
		loadListener.request.recordClick();
		LogUtil.logDebugMessage(HeadlineAdapter.TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 172));
	}

	@Override
	public void onAdShow(View view, int type) {

		loadListener.request.recordShow();
		Inspent.tjShowEvent(loadListener.request);
		LogUtil.logDebugMessage(HeadlineAdapter.TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 222));
	}

	@Override
	public void onRenderFail(View view, String msg, int code) {
		loadListener.request.notifyFailed(String.valueOf(code), msg);
		LogUtil.logDebug(HeadlineAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 255));
	}

	@Override
	public void onRenderSuccess(View view, float width, float height) {
		LogUtil.logDebugMessage(HeadlineAdapter.TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 155) + width + NativeStringLoader.decodeString(new byte[]{}, 90) + height);

		HashMap<String, String> extras = nativeAd.getAdParam().getExtras();
		String value = String.valueOf(width);
		extras.put(NativeStringLoader.decodeString(new byte[]{}, 69), value);
		String value2 = String.valueOf(height);
		extras.put(NativeStringLoader.decodeString(new byte[]{}, 90), value2);
		nativeAd.setMediaView(view);
		nativeAd.setRegisterViewListener(new DislikeRegistrar(this));
		loadListener.request.setSlotCloseCallback(new CloseListener(this));
		
		if (expressAd != null && expressAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) expressAd.getMediaExtraInfo().get(Base64DecryptorKt.decodeBase64(new byte[]{}, 203)))) {
			String param = (String) expressAd.getMediaExtraInfo().get(NativeStringLoader.decodeString(new byte[]{}, 167));
			loadListener.request.setParam(NativeStringLoader.decodeString(new byte[]{}, 244), param);
		}
		if (loadListener.request.isBidding()) {
			if (expressAd == null) {
				loadListener.request.notifyFailed("", NativeStringLoader.decodeString(new byte[]{}, 115));
			} else {
				loadListener.request.setItemCallback(new BiddingListener(this));
				if (expressAd.getMediaExtraInfo() != null && expressAd.getMediaExtraInfo().get(Base64DecryptorKt.decodeBase64(new byte[]{}, 129)) != null) {
					loadListener.request.setPrice((Integer) expressAd.getMediaExtraInfo().get(NativeStringLoader.decodeString(new byte[]{}, 131)));
				} else {
					loadListener.request.notifyFailed("", Base64DecryptorKt.decodeBase64(new byte[]{}, 33));
				}
			}
		} else {
			loadListener.request.notifyLoaded(nativeAd);
		}
	}
}
