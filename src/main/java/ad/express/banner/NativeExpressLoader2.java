package ad.express.banner;

import android.text.TextUtils;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.oo.nativeutil.NativeStringLoader;
import com.talmetec.bridge.HeadlineAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;
import app.activity.guard.LayoutMetrics;
import app.assetloader.AdSizeConfig;
import com.welbetra.DeviceInfo;
import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;

public class NativeExpressLoader2 extends BaseAdManager {

	public SparseArray<TTNativeExpressAd> loadedAds = new SparseArray<>();
	public String primeRit;
	public int retryCount, adCount;

	public void loadAd(AdRequest request) {

		AdSizeConfig tTScreenSize = DeviceInfo.getScreenSize(AdOverlayManager.getInstance().getApplication());
		adCount = tTScreenSize.getAdCount();
		int screenCountMax = tTScreenSize.getMaxAdCount();
		if (this.adCount > screenCountMax) {
			this.adCount = screenCountMax;
		}

		AdSlot.Builder builder = new AdSlot.Builder()
				.setCodeId(request.getCodeId())
				.setSupportDeepLink(true)
				.setAdLoadType(TTAdLoadType.PRELOAD)
				.setAdCount(1);

		String biddingConfig = request.getParam(Base64DecryptorKt.decodeBase64(new byte[]{}, 197));
		if (!TextUtils.isEmpty(biddingConfig)) {
			try {
				JSONObject jSONObject = new JSONObject(biddingConfig);
				int isCommonPool = jSONObject.getInt(NativeStringLoader.decodeString(new byte[]{}, 155));
				int maxReTry = 0;
				try {
					maxReTry = jSONObject.getInt(NativeStringLoader.decodeString(new byte[]{}, 185));
				} catch (JSONException e) {
					e.printStackTrace();
				}
				if (isCommonPool == 1) {
					if (this.primeRit == null) {
						this.primeRit = request.getCodeId();
					}
					// Bidding requests under the retry limit only count the retry; otherwise the prime rit is applied
					if (maxReTry == 0 || !request.isBidding() || retryCount + 1 >= maxReTry) {
						if (request.isBidding()) {
							LogUtil.logDebugMessage(HeadlineAdapter.TAG, request.getRequestId() + NativeStringLoader.decodeString(new byte[]{}, 125) + maxReTry);
						}
						builder.setPrimeRit(primeRit);
						builder.setAdloadSeq(request.getIntParam(NativeStringLoader.decodeString(new byte[]{}, 72)));
						LogUtil.logDebugMessage(HeadlineAdapter.TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 28) + primeRit + Base64DecryptorKt.decodeBase64(new byte[]{}, 9) + request.getParam(Base64DecryptorKt.decodeBase64(new byte[]{}, 84)));
						retryCount = 0;
					} else {
						this.retryCount++;
					}
				}
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}
		int expressWidth = Integer.valueOf((String) request.getExtras().get(Base64DecryptorKt.decodeBase64(new byte[]{}, 249)));
		if (expressWidth == 0) {
			expressWidth = LayoutMetrics.getCachedWidth();
		}
		builder.setExpressViewAcceptedSize(expressWidth, 0);
		AdSlot adSlot = builder.build();
		TTAdSdk.getAdManager().createAdNative(AdOverlayManager.getInstance().getApplication())
								.loadNativeExpressAd(adSlot, new ExpressLoadListener(this, request));
	}


}
