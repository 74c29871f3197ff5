package ad.express.banner;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.talmetec.bridge.HeadlineAdapter;
import com.oo.nativeutil.NativeStringLoader;
import app.crypto.StringDecoder;
import app.assetloader.AdSizeConfig;
import com.welbetra.DeviceInfo;
import app.assetloader.LogUtil;
import app.assetloader.TaskScheduler;
import app.ads.bridge.AdSdkBridge;
import app.ui.display.DisplayUtils;
import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashAdManager extends BaseAdManager {
    public String primeRit;
    // Counts loads since the prime rit was last applied
    public int retryCount;

    public SparseArray<ViewGroup> containers = new SparseArray<>();
    public SparseArray<CSJSplashAd> splashAds = new SparseArray<>();

    public static SplashAdManager instance;

    public FrameLayout splashContainer;
    public AdRequest currentRequest = null;
    public RelativeLayout rootLayout = null;
    public boolean isLoading = false;
    public boolean pendingCallback = false;

    public SplashAdManager() {
        new SparseArray<>();
        instance = this;
    }

    public static SplashAdManager getInstance() {
        if (instance == null) {
            instance = new SplashAdManager();
        }
        return instance;
    }

    public void loadSplash(final AdRequest adRequest) {
        // 获取设备屏幕尺寸
        AdSizeConfig displaySize = DeviceInfo.getDisplaySize(AdSdkBridge.getInstance().getCurrentActivity());
        int screenWidth = displaySize.getWidth();
        int screenHeight = displaySize.getHeight();
        DisplayUtils.pxToDp(AdSdkBridge.getInstance().getCurrentActivity(), screenHeight);
        DisplayUtils.pxToDp(AdSdkBridge.getInstance().getCurrentActivity(), screenWidth);

        // 创建广告槽
        MediationAdSlot splachslot = new MediationAdSlot.Builder()
                .setUseSurfaceView(false)
                .setMuted(true)
                .setSplashShakeButton(true)
                .build();

        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adRequest.getCodeId())
                .setMediationAdSlot(splachslot)
                .setImageAcceptedSize(screenWidth, screenHeight)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setSupportDeepLink(true);

        // 配置多阶段加载
        String loadConfig = adRequest.getExtra(StringDecoder.decodeBase64(new byte[]{}, 15));
        if (!TextUtils.isEmpty(loadConfig)) {
            try {
                JSONObject jsonObject = new JSONObject(loadConfig);
                int primeMode = jsonObject.getInt(NativeStringLoader.decodeString(new byte[]{}, 19));
                int loadLimit = 0;
                try {
                    loadLimit = jsonObject.getInt(StringDecoder.decodeBase64(new byte[]{}, 176));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (primeMode == 1) {
                    if (primeRit == null) {
                        primeRit = adRequest.getCodeId();
                    }
                    if (loadLimit != 0 && adRequest.isBidding() && (retryCount + 1) < loadLimit) {
                        ++retryCount;
                    } else {
                        if (adRequest.isBidding()) {
                            LogUtil.logDebugMessage(
                                    HeadlineAdapter.TAG,
                                    adRequest.getName() + StringDecoder.decodeBase64(new byte[]{}, 6) + loadLimit
                            );
                        }
                        builder.setPrimeRit(primeRit);
                        builder.setAdloadSeq(adRequest.getIntExtra(NativeStringLoader.decodeString(new byte[]{}, 251)));
                        LogUtil.logDebugMessage(
                                HeadlineAdapter.TAG,
                                NativeStringLoader.decodeString(new byte[]{}, 216) + primeRit + StringDecoder.decodeBase64(new byte[]{}, 224) + adRequest.getExtra(StringDecoder.decodeBase64(new byte[]{}, 193))
                        );
                        retryCount = 0;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        final AdSlot mSlot = builder.build();

        TTAdNative ttAdNative = TTAdSdk.getAdManager()
                .createAdNative(AdOverlayManager.getInstance().getApplication());

        // 设置广告加载监听
        SplashLoadListener splashLoadListener = new SplashLoadListener(this, adRequest);

        ttAdNative.loadSplashAd(mSlot, splashLoadListener, 5000);
    }


    public void removeSplash(final AdRequest adRequest) {
        TaskScheduler.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup remove = containers.get(adRequest.getId());
                LogUtil.logDebugMessage(
                        HeadlineAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 63) + (remove == null)
                );

                if (remove != null) {
                    ViewGroup parent = (ViewGroup) remove.getParent();
                    if (parent != null) {
                        parent.removeView(remove);
                    }
                    containers.remove(adRequest.getId());
                }

                isLoading = false;
                AdRequest adRequest2 = adRequest;
                if (adRequest2 != null) {
                    if (pendingCallback) {
                        adRequest2.notifyPendingCallback();
                    }
                    adRequest.notifyClosed();
                }

                pendingCallback = false;
            }
        });
    }
}
