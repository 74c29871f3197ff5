package ad.banner.manager;

import android.text.TextUtils;
import android.widget.FrameLayout;

import com.app.nativead.NativeAdData;
import com.oo.nativeutil.NativeStringLoader;
import com.qq.e.comm.util.AdError;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.yyy.zngjlxc.R;

import java.util.ArrayList;
import java.util.List;

import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;
import app.ads.bridge.AdSdkBridge;
import app.ads.render.NativeAdRenderer;
import app.assetloader.AdManagerBase;
import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;
import app.image.loader.ImageLoader;
import app.util.text.builder.StringBuilderUtil;

public class UnifiedAdListener implements NativeADUnifiedListener {
    public final NativeAdManager manager;
    public final AdRequest request;

    public UnifiedAdListener(NativeAdManager nativeAdManager, AdRequest adRequest) {
        this.manager = nativeAdManager;
        this.request = adRequest;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> dataList) {
        request.onResponseReceived();
        StringBuilder builder = new StringBuilder().append(request.getAdType());
        LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 154),
            StringBuilderUtil.appendDecoded(new byte[]{}, 133, builder));

        if (dataList == null || dataList.size() <= 0 || dataList.get(0) == null) {
            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 113),
                NativeStringLoader.decodeString(new byte[]{}, 150));
            request.failLoad("", Base64DecryptorKt.decodeBase64(new byte[]{}, 27));
            return;
        }

        NativeUnifiedADData adData = dataList.get(0);
        if (adData != null && adData.getExtraInfo() != null
            && !TextUtils.isEmpty((String) adData.getExtraInfo().get(NativeStringLoader.decodeString(new byte[]{}, 32)))) {
            request.putExtra(NativeStringLoader.decodeString(new byte[]{}, 54),
                (String) adData.getExtraInfo().get(NativeStringLoader.decodeString(new byte[]{}, 44)));
        }

        if (adData != null) {
            String apkUrl = adData.getApkInfoUrl();
            LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 210),
                StringBuilderUtil.appendDecodedWith(new byte[]{}, 226, new StringBuilder(), apkUrl));

            AdTracker.addRecord(request, apkUrl,
                String.valueOf(request.isBidding() ? adData.getECPM() : request.getFloorPrice()) + "");
        }

        NativeAdManager.getAdCache(manager).put(request.getId(), adData);
        NativeAdData nativeAdData = new NativeAdData(AdOverlayManager.getInstance().getApplication(), request);
        nativeAdData.setData(adData);
        nativeAdData.setTitle(adData.getTitle());
        nativeAdData.setDesc(adData.getDesc());
        nativeAdData.setButtonText(adData.isAppAd() ? NativeStringLoader.decodeString(new byte[]{}, 95)
            : NativeStringLoader.decodeString(new byte[]{}, 56));

        nativeAdData.setLogoBitmap(NativeAdManager.applyAlpha(
            AdManagerBase.decodeResource(
                AdSdkBridge.getInstance().getContext().getResources(),
                R.drawable.gdt_white
            ),
            1
        ));
        NativeAdRenderer.recordPictureSize(nativeAdData, adData);

        String icon = adData.getIconUrl();
        if (icon == null) icon = adData.getImgUrl();
        if (icon == null && adData.getImgList() != null && adData.getImgList().size() > 0) {
            icon = (String) adData.getImgList().get(0);
        }
        if (icon != null) nativeAdData.setIconUrl(icon);

        int pattern = adData.getAdPatternType();
        String img = adData.getImgUrl();
        if (img == null && adData.getImgList() != null && adData.getImgList().size() > 0) {
            img = (String) adData.getImgList().get(0);
        }
        if (img != null && NativeAdManager.getImageRatio(manager) == 1.0f) {
            new ImageLoader().loadImageDefault(
                AdOverlayManager.getInstance().getApplication(),
                img,
                new ImageLoadCallback(UnifiedAdListener.this)
            );
        }

        switch (pattern) {
            case 2:
                LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 134),
                    NativeStringLoader.decodeString(new byte[]{}, 134));
                if (img != null) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(img);
                    nativeAdData.addImages(list);
                    nativeAdData.setRenderType(NativeStringLoader.decodeString(new byte[]{}, 182));
                    adData.pauseVideo();
                    NativeAdContainer container = new NativeAdContainer(
                        AdOverlayManager.getInstance().getApplication()
                    );
                    MediaView mediaView = new MediaView(
                        AdOverlayManager.getInstance().getApplication()
                    );
                    container.addView(mediaView, new FrameLayout.LayoutParams(-1, -1));
                    nativeAdData.setMediaView(container);
                } else {
                    request.failLoad("", NativeStringLoader.decodeString(new byte[]{}, 185));
                    return;
                }
                break;
            case 3:
                LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 245),
                    NativeStringLoader.decodeString(new byte[]{}, 117));
                if (adData.getImgList() != null && adData.getImgList().size() > 0) {
                    nativeAdData.addImages(adData.getImgList());
                    nativeAdData.setRenderType(Base64DecryptorKt.decodeBase64(new byte[]{}, 30));
                } else {
                    request.failLoad("", NativeStringLoader.decodeString(new byte[]{}, 110));
                    return;
                }
                break;
            case 1:
                LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 156),
                    Base64DecryptorKt.decodeBase64(new byte[]{}, 28));
                // falls through to the image handling shared with pattern 4
            case 4:
                LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 213),
                    NativeStringLoader.decodeString(new byte[]{}, 43));
                if (img == null) {
                    request.failLoad("", Base64DecryptorKt.decodeBase64(new byte[]{}, 178));
                    return;
                }
                ArrayList<String> list = new ArrayList<>();
                list.add(img);
                nativeAdData.addImages(list);
                nativeAdData.setRenderType(NativeStringLoader.decodeString(new byte[]{}, 199));
                break;
            default:
                LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 245),
                    NativeStringLoader.decodeString(new byte[]{}, 5));
                request.failLoad("", NativeStringLoader.decodeString(new byte[]{}, 83));
                return;
        }

        NativeAdRenderer.renderNativeAd(nativeAdData, adData);
        nativeAdData.setRegisterViewListener(new NativeAdRegisterListener(
            UnifiedAdListener.this,
            adData,
            nativeAdData
        ));
        request.setCloseCallback(new AdRequest.AdSlotCloseCallback() {
            @Override
            public void nativeClose() {
                adData.destroy();
                LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 246),
                    Base64DecryptorKt.decodeBase64(new byte[]{}, 220));
            }
        });
        if (!request.isBidding()) {
            request.onAdLoaded(nativeAdData);
        } else {
            request.setBidCallback(new AdBidCallback(UnifiedAdListener.this, nativeAdData, adData));
            if (adData.getECPM() != -1) {
                request.setBidPrice(adData.getECPM());
            } else {
                request.failLoad("", NativeStringLoader.decodeString(new byte[]{}, 152));
            }
        }
    }

    @Override
    public void onNoAD(AdError error) {
        StringBuilder errorBuilder = new StringBuilder(Base64DecryptorKt.decodeBase64(new byte[]{}, 12));
        errorBuilder.append(error.getErrorCode());
        errorBuilder.append(Base64DecryptorKt.decodeBase64(new byte[]{}, 223));
        errorBuilder.append(error.getErrorMsg());
        LogUtil.logDebug(NativeStringLoader.decodeString(new byte[]{}, 162), errorBuilder.toString());
        request.failLoad(String.valueOf(error.getErrorCode()), error.getErrorMsg());
    }

}
