package ad.banner.manager;

import android.view.View;

import com.oo.nativeutil.NativeStringLoader;
import com.qq.e.ads.nativ.NativeADEventListenerWithClickInfo;
import com.qq.e.comm.util.AdError;

import java.util.List;

import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;
import app.util.text.builder.StringBuilderUtil;

public class AdClickListener extends NativeADEventListenerWithClickInfo {

    public final NativeAdRegisterListener registerListener;
    public final List list;

    public AdClickListener(NativeAdRegisterListener registerListener, List list) {
        this.registerListener = registerListener;
        this.list = list;
    }

    @Override
    public void onADError(AdError adError) {
        LogUtil.logDebugMessage(
            Base64DecryptorKt.decodeBase64(new byte[]{}, 97),
            NativeStringLoader.decodeString(new byte[]{}, 7) + adError.getErrorMsg()
        );
    }

    @Override
    public void onADExposed() {
        if (registerListener.unifiedListener.request.getAdType().equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 5))) {
            registerListener.data.setVideoMute(false);
            LogUtil.logDebugWithStack(
                NativeStringLoader.decodeString(new byte[]{}, 129),
                Base64DecryptorKt.decodeBase64(new byte[]{}, 68)
                    + registerListener.unifiedListener.request.getId()
                    + Base64DecryptorKt.decodeBase64(new byte[]{}, 37)
                    + registerListener.data.getDesc()
            );
        } else {
            registerListener.data.setVideoMute(true);
            LogUtil.logDebugWithStack(
                NativeStringLoader.decodeString(new byte[]{}, 83),
                Base64DecryptorKt.decodeBase64(new byte[]{}, 246)
                    + registerListener.unifiedListener.request.getId()
                    + NativeStringLoader.decodeString(new byte[]{}, 9)
                    + registerListener.data.getDesc()
            );
        }
        registerListener.unifiedListener.request.reportExposure();
        AdTracker.flushRecords(registerListener.unifiedListener.request);
    }

    @Override
    public void onADStatusChanged() {
        NativeAdManager.handleAppStatusOf(
            registerListener.unifiedListener.manager,
            registerListener.data,
            registerListener.nativeAd
        );
    }

    @Override
    public void onADClicked(View view) {
        if (list.size() != 0) {
            View firstView = (View) list.get(0);
            if (firstView != null) {
                firstView.setTag(NativeStringLoader.decodeString(new byte[]{}, 219));
            }
        }

        if (registerListener.nativeAd.getClickHandler() != null) {
            String logMessage;
            if (registerListener.nativeAd.getClickHandler().isAppAd()) {
                registerListener.nativeAd.getClickHandler().reportEvent(
                    Base64DecryptorKt.decodeBase64(new byte[]{}, 239),
                    NativeStringLoader.decodeString(new byte[]{}, 187)
                );
                logMessage = StringBuilderUtil.appendEncoded(
                    new byte[]{},
                    91,
                    new StringBuilder().append(NativeAdManager.getLogTag(registerListener.unifiedListener.manager))
                );
                LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 70), logMessage);
            } else {
                registerListener.nativeAd.getClickHandler().reportEvent(
                    Base64DecryptorKt.decodeBase64(new byte[]{}, 40),
                    Base64DecryptorKt.decodeBase64(new byte[]{}, 102)
                );
                logMessage = StringBuilderUtil.appendDecoded(
                    new byte[]{},
                    146,
                    new StringBuilder().append(NativeAdManager.getLogTag(registerListener.unifiedListener.manager))
                );
                LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 250), logMessage);
            }
            registerListener.nativeAd.getClickHandler().performClick();
        } else {
            String logMessage = StringBuilderUtil.appendDecoded(
                new byte[]{},
                100,
                new StringBuilder().append(NativeAdManager.getLogTag(registerListener.unifiedListener.manager))
            );
            LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 240), logMessage);
        }
    }
}
