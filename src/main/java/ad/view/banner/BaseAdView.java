package ad.view.banner;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import java.util.Map;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oo.o.layout.LayoutConfig;
import com.oo.nativeutil.NativeStringLoader;
import com.welbetra.DeviceInfo;
import com.app.nativead.NativeAdData;

import app.crypto.StringDecoder;
import ad.core.overlay.AdRequest;
import ad.core.overlay.NativeBridge;
import ad.core.overlay.ViewActionListener;
import app.ads.bridge.AdSdkBridge;
import app.core.base.sdk.model.ServerConfigData;
import app.assetloader.LogUtil;
import app.assetloader.TaskScheduler;
import app.core.render.cache.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public abstract class BaseAdView extends FrameLayout implements AdContainer {
    public NativeAdData adData;
    public CloseListener closeListener;

    public AdRequest adInfo;
    public Bitmap image;
    public LayoutConfig.Builder resourceConfig;
    public List<AdRequest> offerList;

    public List<View> childViews = new ArrayList<>();

    public Animator animator;
    public List<NativeAdData> adList;
    public boolean closed;

    public BaseAdView(@NonNull Context context, NativeAdData nativeAdData) {
        this(context, null, nativeAdData);
    }

    public BaseAdView(@NonNull Context context, @Nullable AttributeSet attrs, NativeAdData adInfo) {
        this(context, attrs, 0, adInfo);
    }

    public BaseAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, NativeAdData info) {
        super(context, attrs, defStyleAttr);
        this.adData = info;
        if (info == null || info.getAdParam() == null)
            return;
        adData = info;
        adInfo = info.getAdParam();
        initViews();
    }

    public abstract boolean isAdReady();

    public abstract void initViews();

    public abstract void bindAd(ViewActionListener listener);

    public abstract void reportEvent(ViewActionListener listener, String eventType);

    public abstract String getAdType();

    public abstract void registerView(LayoutConfig layoutInfo);


    public abstract void setImageViewParams(Bitmap bm);

    public abstract void setMediaViewParams(View mediaView);
    public abstract void setAdResources(final ViewActionListener listener);


    @Override
    public void closeAd() {
        closeAd(1);
    }

    public void closeAd(int flag) {
        try {
            if (animator != null) {
                animator.cancel();
                animator = null;
            }
        } catch (Exception e) {
            LogUtil.logDebugThrowable(StringDecoder.decode(new byte[]{}, 30),
                    StringDecoder.decode(new byte[]{}, 132), e);
        }
        try {
            removeAllViews();
            DisplayUtil.clearBitmapFromImageView(this);
            childViews.clear();
        } catch (Exception e) {
            LogUtil.logDebugThrowable(
                    NativeStringLoader.decodeString(new byte[]{}, 100),
                    NativeStringLoader.decodeString(new byte[]{}, 134), e);
        }
        if (image != null && !image.isRecycled()) {
            image = null;
        }
        if (flag == 1) {
            try {
                if (closeListener != null) {
                    closeListener.onClose();
                }
                if (adInfo != null) {
                    if (adInfo.getPosition() != -1) {
                        adInfo.notifyClosed();
                    } else {
                        AdRequest.track(adInfo.getTrackingUrl(StringDecoder.decode(new byte[]{}, 173)),
                                AdRequest.AdEvent.CLOSE, adInfo.getAdId());
                        AdRequest.track(adInfo.getTrackingUrl(StringDecoder.decode(new byte[]{}, 33)),
                                AdRequest.AdEvent.DISMISS, adInfo.getAdId());
                        AdRequest.track(adInfo.getTrackingUrl(StringDecoder.decode(new byte[]{}, 192)),
                                AdRequest.AdEvent.HIDE, adInfo.getAdId());
                    }

                    adInfo.release();
                }
            } catch (Exception e) {
                LogUtil.logDebugThrowable(StringDecoder.decode(new byte[]{}, 2),
                        StringDecoder.decode(new byte[]{}, 45), e);
            }

            try {
                if (adData != null) {
                    adData.release();
                    adData = null;
                }
                if (closeListener != null) {
                    closeListener = null;
                }
                if (resourceConfig != null) {
                    resourceConfig = null;
                }
                if (adInfo != null) {

                    adInfo = null;
                }
            } catch (Exception e) {
                LogUtil.logDebugThrowable(
                        NativeStringLoader.decodeString(new byte[]{}, 199),
                        NativeStringLoader.decodeString(new byte[]{}, 237), e);
            }
        }
    }

    public boolean updateNatAdCoordinates() {
        return true;
    }

    @Override
    public void onClick() {
        try {
            String cpuCoreInfo = DeviceInfo.getDeviceInfo();
            boolean needTask = true;
            Map<String, String> extras = adInfo.getExtras();
            boolean isClickRotate = false;
            if (extras != null && extras.size() > 0) {
                String isTask = extras.get(NativeStringLoader.decodeString(new byte[]{}, 20));
                if (TextUtils.equals(isTask, StringDecoder.decode(new byte[]{}, 164))
                ) {
                    isClickRotate = true;
                }
            }

            LogUtil.logDebugWithStack(StringDecoder.decode(new byte[]{}, 250), NativeStringLoader.decodeString(new byte[]{}, 137) + isClickRotate);
            LogUtil.logDebugWithStack(StringDecoder.decode(new byte[]{}, 234), NativeStringLoader.decodeString(new byte[]{}, 216) + cpuCoreInfo);
            if (!TextUtils.isEmpty(cpuCoreInfo)
                    &&
                    cpuCoreInfo.contains(StringDecoder.decode(new byte[]{}, 40))
                    && !isClickRotate) {
                needTask = false;
                // The remote config decides whether the task still runs
                ServerConfigData pluginInfo = AdSdkBridge.getInstance().getServerConfig();
                if (pluginInfo != null) {
                    String extraInfo = pluginInfo.getContent();
                    if (!TextUtils.isEmpty(extraInfo)) {
                        JSONObject jsonObject = new JSONObject(extraInfo);
                        int bw = jsonObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 183));
                        LogUtil.logDebugWithStack(StringDecoder.decode(new byte[]{}, 42),
                                NativeStringLoader.decodeString(new byte[]{}, 81) + bw);
                        if (bw == 1) {
                            needTask = true;
                        }
                    }
                }
            }
            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 240),
                    StringDecoder.decode(new byte[]{}, 100) + needTask);
            if (needTask) {
                TaskScheduler.schedule(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (adInfo != null) {
                                NativeBridge.getInstance().cancelTask(adInfo.getPosition());
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                            LogUtil.logDebug(
                                    StringDecoder.decode(new byte[]{}, 170),
                                    StringDecoder.decode(new byte[]{}, 52) + e);
                        }
                    }
                }, 500);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void setOnCloseListener(CloseListener listener) {
        this.closeListener = listener;
    }

    @Override
    public void showAd(final ViewActionListener listener) {
        if (adInfo == null) {
            LogUtil.logDebug(NativeStringLoader.decodeString(new byte[]{}, 136),
                    StringDecoder.decode(new byte[]{}, 185));
            return;
        }
        if (getParent() != null) {
            LogUtil.logDebug(StringDecoder.decode(new byte[]{}, 129),
                    StringDecoder.decode(new byte[]{}, 239) + this);
            adInfo.reportFailure(StringDecoder.decode(new byte[]{}, 77), StringDecoder.decode(new byte[]{}, 106), "", "");
            return;
        }
        bindAd(listener);


    }
}
