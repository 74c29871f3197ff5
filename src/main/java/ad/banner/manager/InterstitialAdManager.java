package ad.banner.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;

import com.oo.nativeutil.NativeStringLoader;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import app.assetloader.LogUtil;
import app.ads.bridge.AdSdkBridge;
import app.crypto.Base64DecryptorKt;
import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;
import ad.core.overlay.ViewActionListener;
import app.util.text.builder.StringBuilderUtil;

public class InterstitialAdManager extends AdBidNotifier {
    private final SparseArray<UnifiedInterstitialAD> ads = new SparseArray<>();
    // true once the ad was opened, so that closing it is reported as a shown ad
    private final SparseArray<Boolean> closeFlags = new SparseArray<>();

    private void initVideo(UnifiedInterstitialAD ad) {
        LogUtil.logDebugMessage(Base64DecryptorKt.decrypt(new byte[]{}, 78), NativeStringLoader.decode(new byte[]{}, 116));
        VideoOption option = new VideoOption.Builder()
                .build();
        ad.setVideoOption(option);
        ad.setMaxVideoDuration(10);
        ad.setMediaListener(new UnifiedInterstitialMediaListener() {
            @Override
            public void onVideoInit() {
                LogUtil.logDebugMessage(Base64DecryptorKt.decrypt(new byte[]{}, 134), Base64DecryptorKt.decrypt(new byte[]{}, 51));
            }

            @Override
            public void onVideoLoading() {
                LogUtil.logDebugMessage(NativeStringLoader.decode(new byte[]{}, 215), NativeStringLoader.decode(new byte[]{}, 178));
            }

            @Override
            public void onVideoReady(long duration) {
                String log = NativeStringLoader.decode(new byte[]{}, 4) + duration;
                LogUtil.logDebugMessage(NativeStringLoader.decode(new byte[]{}, 120), log);
            }

            @Override
            public void onVideoStart() {
                LogUtil.logDebugMessage(Base64DecryptorKt.decrypt(new byte[]{}, 15), NativeStringLoader.decode(new byte[]{}, 158));
            }

            @Override
            public void onVideoPause() {
                LogUtil.logDebugMessage(Base64DecryptorKt.decrypt(new byte[]{}, 22), NativeStringLoader.decode(new byte[]{}, 166));
            }

            @Override
            public void onVideoComplete() {
                LogUtil.logDebugMessage(NativeStringLoader.decode(new byte[]{}, 35), NativeStringLoader.decode(new byte[]{}, 166));
            }

            @Override
            public void onVideoError(AdError adError) {
                String log = Base64DecryptorKt.decrypt(new byte[]{}, 149) + adError.getErrorCode() + Base64DecryptorKt.decrypt(new byte[]{}, 57) + adError.getErrorMsg();
                LogUtil.logDebugMessage(NativeStringLoader.decode(new byte[]{}, 13), log);
            }

            @Override
            public void onVideoPageOpen() {
                LogUtil.logDebugMessage(Base64DecryptorKt.decrypt(new byte[]{}, 141), Base64DecryptorKt.decrypt(new byte[]{}, 38));
            }

            @Override
            public void onVideoPageClose() {
                LogUtil.logDebugMessage(NativeStringLoader.decode(new byte[]{}, 197), Base64DecryptorKt.decrypt(new byte[]{}, 41));
            }
        });

    }

    @Override
    public void load(AdRequest request) {
        close2(request);
        reportLoss(ads, request);
    }

    @Override
    public void show(AdRequest request, ViewActionListener listener) {
        UnifiedInterstitialAD ad = ads.get(request.getId());

        if (ad == null || listener == null || listener.getActivity() == null) {
            request.onShowFailed("", NativeStringLoader.decode(new byte[]{}, 80));
            return;
        }
        reportWin(ads, request);
        ad.show(AdSdkBridge.getInstance6().getCurrentActivity());
    }

    @Override
    public void close2(AdRequest request) {
        try {
            if (ads.get(request.getId()) != null) {
                ads.get(request.getId()).close();
            }
        } catch (Throwable e) {
            LogUtil.logDebug(NativeStringLoader.decode(new byte[]{}, 115), Base64DecryptorKt.decrypt(new byte[]{}, 83) + e.getMessage());
        }
    }

    @Override
    public void fetch(AdRequest request) {
        LogUtil.logDebugWithStack(NativeStringLoader.decode(new byte[]{}, 199),
                Base64DecryptorKt.decrypt(new byte[]{}, 25) + request.getPosId() + (AdOverlayManager.getManager().getActivity() == null));
        Activity activity = AdOverlayManager.getManager().getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        //创建广告对象
        final UnifiedInterstitialAD ad = new UnifiedInterstitialAD(activity, request.getPosId(), new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                StringBuilder builder = new StringBuilder().append(NativeStringLoader.decode(new byte[]{}, 19));
                LogUtil.logDebugWithStack(Base64DecryptorKt.decrypt(new byte[]{}, 235), StringBuilderUtil.buildWith(request, builder));
                request.onLoaded();

                UnifiedInterstitialAD ad = ads.get(request.getId());
                if (ad != null) {
                    String apkUrl = ad.getApkInfoUrl();
                    if (ad.getExtraInfo() != null && !TextUtils.isEmpty((String) ad.getExtraInfo().get(NativeStringLoader.decode(new byte[]{}, 132)))) {
                        request.putExtra(Base64DecryptorKt.decrypt(new byte[]{}, 39), (String) ad.getExtraInfo().get(NativeStringLoader.decode(new byte[]{}, 128)));
                    }
                    LogUtil.logDebugWithStack(Base64DecryptorKt.decrypt(new byte[]{}, 48),
                            StringBuilderUtil.buildDecoded(new byte[]{}, 67, new StringBuilder(), apkUrl));
                    if (!request.isBidding()) {
                        AdTracker.addRecord(request, apkUrl, request.getPrice() + "");
                    } else {
                        AdTracker.addRecord(request, apkUrl, ad.getECPM() + "");
                    }
                }
            }

            @Override
            public void onVideoCached() {
                LogUtil.logDebugWithStack(Base64DecryptorKt.decrypt(new byte[]{}, 241), Base64DecryptorKt.decrypt(new byte[]{}, 120));
            }

            @Override
            public void onNoAD(AdError error) {
                ads.remove(request.getId());
                String log = Base64DecryptorKt.decrypt(new byte[]{}, 104) + error.getErrorCode() + NativeStringLoader.decode(new byte[]{}, 146) + error.getErrorMsg();
                LogUtil.logDebugWithStack(Base64DecryptorKt.decrypt(new byte[]{}, 192), log);
                request.onLoadFailed(String.valueOf(error.getErrorCode()), error.getErrorMsg());
            }

            @Override
            public void onADOpened() {
                StringBuilder builder = new StringBuilder().append(NativeStringLoader.decode(new byte[]{}, 30));
                LogUtil.logDebugWithStack(Base64DecryptorKt.decrypt(new byte[]{}, 112), StringBuilderUtil.buildWith(request, builder));
                closeFlags.put(request.getId(), true);

            }

            @Override
            public void onADExposure() {
                StringBuilder builder = new StringBuilder().append(Base64DecryptorKt.decrypt(new byte[]{}, 97));
                LogUtil.logDebugWithStack(Base64DecryptorKt.decrypt(new byte[]{}, 226), StringBuilderUtil.buildWith(request, builder));
                request.onExposed();
                AdTracker.flushRecords(request);
            }

            @Override
            public void onADClicked() {
                StringBuilder builder = new StringBuilder().append(Base64DecryptorKt.decrypt(new byte[]{}, 222));
                LogUtil.logDebugWithStack(Base64DecryptorKt.decrypt(new byte[]{}, 158), StringBuilderUtil.buildWith(request, builder));
                request.onClicked();
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                LogUtil.logDebugWithStack(Base64DecryptorKt.decrypt(new byte[]{}, 168), NativeStringLoader.decode(new byte[]{}, 37));
                if (closeFlags.get(request.getId()) != null && closeFlags.get(request.getId())==true){
                    closeFlags.remove(request.getId());
                    request.onShownClosed();
                }
                request.onClosed();
                UnifiedInterstitialAD ad = ads.get(request.getId());
                if (ad != null) {
                    LogUtil.logDebugWithStack(NativeStringLoader.decode(new byte[]{}, 174), Base64DecryptorKt.decrypt(new byte[]{}, 42));
                    ad.close();
                    ad.destroy();
                }
            }

            @Override
            public void onRenderSuccess() {
                UnifiedInterstitialAD ad = ads.get(request.getId());
                if (request.isBidding()){
                    if (ad == null) {
                        request.onLoadFailed("", NativeStringLoader.decode(new byte[]{}, 24));
                        return;
                    }
                    int eCpm = ad.getECPM();
                    request.setBidCallback(new AdRequest.AdItemCallback() {

                        @Override
                        public void onFail() {
                            LogUtil.logDebugWithStack(NativeStringLoader.decode(new byte[]{}, 27), Base64DecryptorKt.decrypt(new byte[]{}, 150));
                            reportLoss(ads, request);
                        }

                        @Override
                        public void onWin() {
                            LogUtil.logDebugWithStack(Base64DecryptorKt.decrypt(new byte[]{}, 22), NativeStringLoader.decode(new byte[]{}, 195));
                            request.onReady();
                        }
                    });
                    if (eCpm == -1){
                        request.onLoadFailed("", NativeStringLoader.decode(new byte[]{}, 151));
                        return;
                    }
                    request.submitBid(eCpm);
                }else {
                    request.onReady();
                }
                closeFlags.put(request.getId(), false);
            }

            @Override
            public void onRenderFail() {
                ads.remove(request.getId());
                request.onLoadFailed("", "");
            }
        });
        ads.put(request.getId(), ad);
        initVideo(ad);
        ad.loadAD();
    }
}
