/*
 * Adapts one ad network to the shared AdProvider contract by routing each lifecycle call to a
 * manager for its ad format. init must run first because it creates every manager field, and a
 * routing call before it hits a null field, except for the formats handled by the AdInfo2
 * singleton. loadAdSource applies a privacy setting and starts the SDK with the source's secondary
 * key. loadAD, openAD, clearTimeOutAd and closeAD each read the request's type, log it and switch
 * on it, and a type with no matching case is ignored. Splash display and back-key state go to the
 * AdInfo2 and SplashAdManager singletons rather than instance fields.
 */
package com.welbetra;

import android.app.Activity;

import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;
import ad.text.format.builder.impl.LogTextBuilder;
import ad.banner.manager.AdInfo2;
import ad.banner.manager.AdStatistics;
import ad.banner.manager.BannerAdManager;
import ad.banner.manager.GdtSdkInitializer;
import ad.banner.manager.InterstitialAdManager;
import ad.banner.manager.NativeAdLoader;
import ad.banner.manager.NativeAdManager;
import ad.banner.manager.RewardVideoManager;
import ad.banner.manager.SplashAdManager;
import ad.core.overlay.AdProvider;
import ad.core.overlay.AdRequest;
import ad.core.overlay.AdSource;
import ad.core.overlay.ViewActionListener;
import com.oo.nativeutil.NativeStringLoader;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.HashMap;

public class GdtAdapter extends AdProvider {

	public static final String TAG = Base64DecryptorKt.decodeBase64(new byte[]{},127);
	private static final String adapterName = NativeStringLoader.decodeString(new byte[]{},143);

	/**
	 * Per-format managers: all are null until init assigns them, and no other method here
	 * reassigns them.
	 */
	private BannerAdManager mGDTBannerAgent;
	private RewardVideoManager mGDTVideoAgent;
	private NativeAdLoader mGDTNativeExpressAgent;
	private NativeAdManager mGDTMsgNativeAgent;
	private InterstitialAdManager mGDTPlaqueAgent;
	private AdStatistics mGDTPlaqueVideoAgent;

	/**
	 * Empty, so checking a request has no effect for this provider.
	 */
	@Override
	public void checkAD(AdRequest ad){
	}

	@Override
	public void clearTimeOutAd(AdRequest ad) {
		LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{},208),NativeStringLoader.decodeString(new byte[]{},190));
		// A null type would throw at hashCode below, so every request must carry one.
		String type = ad.getType();
		// The hash codes are those of the decoded ad type names
		switch(type.hashCode()) {
			case -1396342996 :
				// The equals check confirms the match because distinct strings can share a hash
				// code. A colliding type that fails it reaches break and does nothing.
				if (type.equals(Base64DecryptorKt.decodeBase64(new byte[]{},54))) {
					mGDTBannerAgent.showBanner(ad);
				}
				break;
			case -985760068 :
				if (type.equals(NativeStringLoader.decodeString(new byte[]{},62))) {
					mGDTPlaqueAgent.load(ad);
				}
				break;
			case -895866265 :
				if (type.equals(NativeStringLoader.decodeString(new byte[]{},223))) {
					AdInfo2.getInstance().showCachedAd(ad);
				}
				break;
			case 108417 :
				if (type.equals(Base64DecryptorKt.decodeBase64(new byte[]{},44))) {
					mGDTMsgNativeAgent.releaseAd(ad);
				}
				break;
			case 112202875 :
				if (type.equals(Base64DecryptorKt.decodeBase64(new byte[]{},72))) {
					mGDTVideoAgent.queueRequest(ad);
				}
				break;
			case 115328330 :
				if (type.equals(NativeStringLoader.decodeString(new byte[]{},254))) {
					mGDTNativeExpressAgent.releaseAd(ad);
				}
				break;
			case 433879839 :
				if (type.equals(Base64DecryptorKt.decodeBase64(new byte[]{},209))) {
					mGDTPlaqueVideoAgent.handleBidLoss(ad);
				}
				break;
			// Seven types are handled here. The types with hashes -1733298371, 3091780 and
			// 2027751386, which loadAD accepts, fall through to this default and are ignored.
			default :
				break;
		}
	}

	@Override
	public void closeAD(AdRequest ad) {
		String type = ad.getType();
		StringBuilder builder = new StringBuilder();
		LogTextBuilder.appendWithType(new byte[]{},11,builder,type);
		// The log text is what appendWithType wrote into builder, followed by a separator string
		// and the ad id.
		String message = builder.append(NativeStringLoader.decodeString(new byte[]{},250)).append(ad.getAdId()).toString();
		LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{},203),message);
		// The hash codes are those of the decoded ad type names
		switch(type.hashCode()) {
			case -1396342996 :
				if (type.equals(NativeStringLoader.decodeString(new byte[]{},141))) {
					mGDTBannerAgent.releaseBanner(ad);
				}
				break;
			case -985760068 :
				if (type.equals(Base64DecryptorKt.decodeBase64(new byte[]{},159))) {
					mGDTPlaqueAgent.close2(ad);
				}
				break;
			case -895866265 :
				if (type.equals(Base64DecryptorKt.decodeBase64(new byte[]{},193))) {
					AdInfo2.getInstance().dismiss(ad);
				}
				break;
			case 108417 :
				if (type.equals(Base64DecryptorKt.decodeBase64(new byte[]{},144))) {
					mGDTMsgNativeAgent.dismissAd(ad);
				}
				break;
			case 433879839 :
				if (type.equals(Base64DecryptorKt.decodeBase64(new byte[]{},50))) {
					mGDTPlaqueVideoAgent.onAdDismissed(ad);
				}
				break;
			// Types 112202875 and 115328330 have a timeout step but no close step, so closing them
			// does nothing here.
			default :
				break;
		}
	}

	@Override
	public String getName() {
		return Base64DecryptorKt.decodeBase64(new byte[]{},69);
	}

	@Override
	public boolean init(Activity activity) {
		// The base init runs before the managers are created. Its result is ignored, and this
		// method returns true in every case.
		super.init(activity);
        mGDTVideoAgent = new RewardVideoManager();
        mGDTNativeExpressAgent = new NativeAdLoader();
        mGDTMsgNativeAgent = new NativeAdManager();
        mGDTPlaqueAgent = new InterstitialAdManager();
        mGDTPlaqueVideoAgent = new AdStatistics();
        LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{},12),NativeStringLoader.decodeString(new byte[]{},87));
        mGDTBannerAgent = new BannerAdManager();
        return true;
	}

	@Override
	public void loadAD(AdRequest ad) {
		String type = ad.getType();
		StringBuilder builder = new StringBuilder();
		// Unlike closeAD and openAD, the builder helper returns the finished message here, and
		// nothing is appended afterwards.
		String message = LogTextBuilder.buildWithType(new byte[]{},165,builder,type);
		LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{},144),message);
		// The hash codes are those of the decoded ad type names
		switch(type.hashCode()) {
			// Hashes -1733298371 and 433879839 both go to createAd. The pairs 112202875/2027751386
			// and 108417/3091780 likewise share enqueueRequest and loadNativeAd, so two type names
			// map to each of these handlers.
			case -1733298371 :
				if (type.equals(Base64DecryptorKt.decodeBase64(new byte[]{},188))) {
					mGDTPlaqueVideoAgent.createAd(ad);
				}
				break;
			case -1396342996 :
				if (type.equals(Base64DecryptorKt.decodeBase64(new byte[]{},43))) {
					mGDTBannerAgent.reloadBanner(ad);
				}
				break;
			case -985760068 :
				if (type.equals(NativeStringLoader.decodeString(new byte[]{},182))) {
					mGDTPlaqueAgent.fetch(ad);
				}
				break;
			case -895866265 :
				if (type.equals(Base64DecryptorKt.decodeBase64(new byte[]{},169))) {
					AdInfo2.getInstance().fetchAd(ad);
				}
				break;
			case 108417 :
				if (type.equals(Base64DecryptorKt.decodeBase64(new byte[]{},142))) {
					mGDTMsgNativeAgent.loadNativeAd(ad);
				}
				break;
			case 3091780 :
				if (type.equals(Base64DecryptorKt.decodeBase64(new byte[]{},158))) {
					mGDTMsgNativeAgent.loadNativeAd(ad);
				}
				break;
			case 112202875 :
				if (type.equals(Base64DecryptorKt.decodeBase64(new byte[]{},121))) {
					mGDTVideoAgent.enqueueRequest(ad);
				}
				break;
			case 115328330 :
				if (type.equals(Base64DecryptorKt.decodeBase64(new byte[]{},216))) {
					mGDTNativeExpressAgent.loadAd(ad);
				}
				break;
			case 433879839 :
				if (type.equals(Base64DecryptorKt.decodeBase64(new byte[]{},9))) {
					mGDTPlaqueVideoAgent.createAd(ad);
				}
				break;
			case 2027751386 :
				if (type.equals(NativeStringLoader.decodeString(new byte[]{},67))) {
					mGDTVideoAgent.enqueueRequest(ad);
				}
				break;
			default :
				break;
		}
	}

	@Override
	public void loadAdSource(AdSource cs) {
		// A one-entry map with its flag set to false is handed to the SDK's global privacy
		// setting, and this happens before initialize is called.
		HashMap<String,Boolean> map = new HashMap<String,Boolean>();
		map.put(Base64DecryptorKt.decodeBase64(new byte[]{},187),false);
		GlobalSetting.setAgreeReadPrivacyInfo(map);
		LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{},195),NativeStringLoader.decodeString(new byte[]{},180));
		// Only the source's secondary key is passed to the SDK, and no other AdSource field is
		// read here.
		GdtSdkInitializer.initialize(cs.getSecondaryKey());
	}

	@Override
	public boolean onBackPressed() {
		// The non-short-circuit | reads both flags. The result is true while the cached-ad
		// singleton is active or a splash load is in progress, and false only when both are false.
		return AdInfo2.getInstance().active | SplashAdManager.getInstance().loading;
	}

	@Override
	public void openAD(AdRequest ad, ViewActionListener listener) {
		String type = ad.getType();
		StringBuilder builder = new StringBuilder();
		LogTextBuilder.appendWithType(new byte[]{},30,builder,type);
		String message = builder.append(NativeStringLoader.decodeString(new byte[]{},172)).append(ad.getAdId()).toString();
		LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{},21),message);
		// The hash codes are those of the decoded ad type names
		switch(type.hashCode()) {
			case -1733298371 :
				if (type.equals(NativeStringLoader.decodeString(new byte[]{},252))) {
					mGDTPlaqueVideoAgent.showAd(ad,listener);
				}
				break;
			case -1396342996 :
				if (type.equals(Base64DecryptorKt.decodeBase64(new byte[]{},77))) {
					mGDTBannerAgent.showBannerInHost(ad,listener);
				}
				break;
			case -985760068 :
				if (type.equals(NativeStringLoader.decodeString(new byte[]{},253))) {
					mGDTPlaqueAgent.show(ad,listener);
				}
				break;
			case -895866265 :
				if (type.equals(NativeStringLoader.decodeString(new byte[]{},151))) {
					AdInfo2.getInstance().showCached(ad,listener);
				}
				break;
			case 112202875 :
				if (type.equals(Base64DecryptorKt.decodeBase64(new byte[]{},49))) {
					mGDTVideoAgent.showRequest(ad,listener);
				}
				break;
			case 433879839 :
				if (type.equals(Base64DecryptorKt.decodeBase64(new byte[]{},42))) {
					mGDTPlaqueVideoAgent.showAd(ad,listener);
				}
				break;
			case 2027751386 :
				if (type.equals(Base64DecryptorKt.decodeBase64(new byte[]{},212))) {
					mGDTVideoAgent.showRequest(ad,listener);
				}
				break;
			// There are no cases for 108417, 3091780 and 115328330, even though loadAD accepts
			// them, so those types are never shown through this method.
			default :
				break;
		}
	}

	@Override
	public void openSplash(String type, String ad, String pos, String splash) {
		// splash must be non-null because equals is called on it. A match shows the splash through
		// AdInfo2, and any other value loads one through SplashAdManager. In both branches type,
		// ad and pos are passed through unchanged.
		if (splash.equals(NativeStringLoader.decodeString(new byte[]{},146))) {
			LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{},247),Base64DecryptorKt.decodeBase64(new byte[]{},247));
			AdInfo2.getInstance().showSplash(type,ad,pos);
		} else {
			LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{},49),NativeStringLoader.decodeString(new byte[]{},42));
			SplashAdManager.getInstance().loadAd(type,ad,pos);
		}
	}
}
