package ad.banner.manager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.nativead.NativeAdData;
import com.ads.model.info.AdInfo2;
import com.oo.nativeutil.NativeStringLoader;
import com.oo.o.layout.LayoutConfig;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.List;

import app.assetloader.LogUtil;

public class NativeAdRegisterListener implements AdInfo2.RegisterViewListener {

    public final UnifiedAdListener unifiedListener;
    public final NativeUnifiedADData data;
    public final NativeAdData nativeAd;

    public NativeAdRegisterListener(
            UnifiedAdListener unifiedAdListener,
            NativeUnifiedADData nativeUnifiedADData,
            NativeAdData nativeAdData
    ) {
        this.unifiedListener = unifiedAdListener;
        this.data = nativeUnifiedADData;
        this.nativeAd = nativeAdData;
    }

    @Override
    public void registerAd(LayoutConfig layoutConfig, List<View> clickableViews, FrameLayout.LayoutParams params) {
        View rootView = layoutConfig.getRootView();

        LogUtil.logDebugMessage(
            NativeStringLoader.decodeString(new byte[]{}, 123),
            NativeStringLoader.decodeString(new byte[]{}, 59)
        );

        if (unifiedListener.request.isBidding()) {
            data.sendWinNotification(data.getECPM());
        }

        data.setNativeAdEventListener(new AdClickListener(NativeAdRegisterListener.this, clickableViews));

        if ((ViewGroup) rootView.getParent() == null) {
            rootView.postDelayed(
                new RetryLayoutRunnable(NativeAdRegisterListener.this, rootView, clickableViews),
                200L
            );
        } else {
            UnifiedAdListener listener = unifiedListener;
            NativeAdManager.bindNativeAdViewOf(
                    listener.manager,
                    (ViewGroup) rootView,
                    clickableViews,
                    data,
                    listener.request,
                    nativeAd
            );
        }
    }
}
