package ad.banner.manager;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.oo.nativeutil.NativeStringLoader;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.yyy.zngjlxc.R;

import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;
import ad.core.overlay.ViewActionListener;
import app.assetloader.LogUtil;
import o00o0oO0.o00oOo00.oO00OO0o.oo00O0o0.toast.BannerDestroyer;
import o00o0oO0.o00oOo00.oO00OO0o.oo00O0o0.toast.DensityUtil;
import app.config.xml.PromoConfig;
import app.crypto.Base64DecryptorKt;
import app.text.TextBuilder;

public class BannerAdManager extends AdBidNotifier {

    private UnifiedBannerView banner;
    private final SparseArray<FrameLayout> layouts = new SparseArray<>();
    private final SparseArray<UnifiedBannerView> banners = new SparseArray<>();

    /**
     * 加载横幅广告（宿主外）
     */
    private void loadBannerWithoutHost(AdRequest request) {
        loadBanner(request, null);
    }

    private FrameLayout.LayoutParams createLayoutParams(Activity activity) {
        FrameLayout.LayoutParams p;

        // 计算合适的尺寸以保持6.4:1的比例
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        int screenWidth = size.x;
        if (PromoConfig.getInstance().getDialogWidth() == 0) {
            int scaledHeight = Math.round(screenWidth / 6.4f / 2);
            p = new FrameLayout.LayoutParams(screenWidth / 2, scaledHeight);
        } else {
            int scaledHeight = Math.round(screenWidth / 6.4f);
            p = new FrameLayout.LayoutParams(screenWidth, scaledHeight);
        }

        // 居中显示横幅
        p.gravity = Gravity.CENTER;
        return p;
    }

    /**
     * 显示横幅广告
     */
    public void showBanner(AdRequest request) {
        reportLoss(banners, request);
    }

    /**
     * 显示横幅广告（宿主中）
     */
    public void showBannerInHost(AdRequest request, ViewActionListener viewActionListener) {
        if (viewActionListener == null || viewActionListener.getActivity() == null) {
            // 缺少宿主 Activity
            request.onLoadFailed("", NativeStringLoader.decodeString(new byte[]{}, 65));
            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 157),
                    NativeStringLoader.decodeString(new byte[]{}, 138));
            return;
        }

        if (!request.isBidding()) {
            loadBanner(request, viewActionListener);
        } else {
            reportWin(banners, request);
            FrameLayout adContainer = new FrameLayout(viewActionListener.getActivity());
            adContainer.setBackgroundColor(Color.WHITE);
            adContainer.setId(R.id.wwn);
            adContainer.addView(banners.get(request.getSlotIndex()), createLayoutParams(viewActionListener.getActivity()));
            FrameLayout.LayoutParams bottomLayoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    DensityUtil.dp2px(AdOverlayManager.getInstance().getApplication(), 50.0f));
            bottomLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            viewActionListener.onAction(adContainer, Base64DecryptorKt.decodeBase64(new byte[]{}, 93));
            banners.remove(request.getSlotIndex());
            layouts.put(request.getSlotIndex(), adContainer);
        }
    }

    private void loadBanner(AdRequest request, ViewActionListener viewActionListener) {
        banner = new UnifiedBannerView(AdOverlayManager.getInstance().getCurrentActivity(),
                request.getPosId(),
                new UnifiedBannerADListener(){
                    @Override
                    public void onNoAD(AdError error) {
                        if (!request.isBidding()) {// 加载错误
                            String msg = Base64DecryptorKt.decodeBase64(new byte[]{}, 124) + error.getErrorCode() + Base64DecryptorKt.decodeBase64(new byte[]{}, 195) + error.getErrorMsg();
                            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 79), msg);
                            request.onLoadFailed(String.valueOf(error.getErrorCode()), error.getErrorMsg());
                        } else {// 竞价模式下的错误
                            String msg = NativeStringLoader.decodeString(new byte[]{}, 93) + request.getTag() + error.getErrorCode() + Base64DecryptorKt.decodeBase64(new byte[]{}, 171) + error.getErrorMsg();
                            LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 244), msg);
                            request.onBidFailed(String.valueOf(error.getErrorCode()), error.getErrorMsg());
                        }
                    }

                    @Override
                    public void onADReceive() {
                        LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 39), NativeStringLoader.decodeString(new byte[]{}, 106));
                        // 加载成功
                        UnifiedBannerView slotBanner = banners.get(request.getSlotIndex());
                        String apkUrl = slotBanner.getApkInfoUrl();
                        if (slotBanner != null && slotBanner.getExtraInfo() != null && !TextUtils.isEmpty((String) slotBanner.getExtraInfo().get(NativeStringLoader.decodeString(new byte[]{}, 115)))) {
                            request.putExtra(NativeStringLoader.decodeString(new byte[]{}, 227), (String) slotBanner.getExtraInfo().get(Base64DecryptorKt.decodeBase64(new byte[]{}, 140)));
                            StringBuilder builder = new StringBuilder();
                            String urlMsg = TextBuilder.appendDecoded(new byte[]{}, 232, builder, apkUrl);
                            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 176), urlMsg);
                            if (!request.isBidding()){
                                AdTracker.addRecord(request,apkUrl,"" + request.getPrice());
                            }
                        }
                        if (request.isBidding()) {
                            UnifiedBannerView banner = banners.get(request.getSlotIndex());
                            if (banner == null) {
                                request.onBidFailed("", NativeStringLoader.decodeString(new byte[]{}, 34));
                            } else {
                                AdTracker.addRecord(request,apkUrl,"" + banner.getECPM());
                                request.setBiddingCallback(new AdRequest.AdItemCallback() {
                                    @Override
                                    public void onWin() {
                                        //竞价成功
                                        LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 195), Base64DecryptorKt.decodeBase64(new byte[]{}, 164));
                                        request.notifyReady();
                                    }

                                    @Override
                                    public void onFail() {
                                        LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 230), NativeStringLoader.decodeString(new byte[]{}, 83));
                                        reportLoss(banners, request);
                                    }
                                });
                                if (banner.getECPM() != -1) {
                                    request.reportEcpm(banner.getECPM());
                                } else {
                                    request.onBidFailed("", NativeStringLoader.decodeString(new byte[]{}, 152));
                                }
                            }

                        }else {
                            if (viewActionListener != null) {
                                FrameLayout adContainer = new FrameLayout(viewActionListener.getActivity());
                                adContainer.setBackgroundColor(Color.WHITE);
                                adContainer.setId(R.id.wwn);
                                adContainer.addView(banners.get(request.getSlotIndex()), createLayoutParams(viewActionListener.getActivity()));
                                FrameLayout.LayoutParams bottomLayoutParams = new FrameLayout.LayoutParams(
                                        FrameLayout.LayoutParams.MATCH_PARENT,
                                        DensityUtil.dp2px(AdOverlayManager.getInstance().getApplication(), 50.0f));
                                bottomLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                                viewActionListener.onAction(adContainer, Base64DecryptorKt.decodeBase64(new byte[]{}, 183));
                                banners.remove(request.getSlotIndex());
                                layouts.put(request.getSlotIndex(),adContainer);
                            }
                        }
                    }

                    @Override
                    public void onADClosed() {
                        LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 184), NativeStringLoader.decodeString(new byte[]{}, 200));
                        releaseBanner(request);
                    }

                    @Override
                    public void onADExposure() {
                        StringBuilder builder = new StringBuilder()
                                .append(Base64DecryptorKt.decodeBase64(new byte[]{}, 157));
                        String exposureMsg = TextBuilder.appendRequest(request, builder);
                        LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 254), exposureMsg);
                        // 广告曝光时调用
                        request.onAdShown();
                        //曝光上报
                        AdTracker.flushRecords(request);
                        request.onAdExposed();
                    }

                    @Override
                    public void onADLeftApplication() {
                    }

                    @Override
                    public void onADClicked() {
                        LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 216), Base64DecryptorKt.decodeBase64(new byte[]{}, 177));
                        request.onAdClicked();
                    }
                });
        banners.put(request.getSlotIndex(),banner);
        // 关闭广告轮播
        banner.setRefresh(0);
        // 请求广告
        banner.loadAD();
    }


    /**
     * 释放横幅广告 view
     */
    public void releaseBanner(AdRequest request) {
        BannerDestroyer.destroy(layouts.get(request.getSlotIndex()));
        layouts.remove(request.getSlotIndex());
        if (banners.get(request.getSlotIndex()) != null) {
            banners.get(request.getSlotIndex()).destroy();
        }
        request.onAdClosed();
    }

    /**
     * 重试加载横幅广告
     */
    public void reloadBanner(AdRequest request) {
        if (request.isBidding()) {
            loadBannerWithoutHost(request);
        } else {
            request.notifyReady();
        }
    }
}
